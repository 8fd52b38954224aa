/*
 * A no-argument callback that closes the home screen's drawer through HomeActivity.closeDrawer.
 * Every type value takes that same path, so the type changes nothing about what runs.
 * NavigationClickHandler schedules one of these 400 ms after it starts another screen.
 */
package app.callbacks;

import kotlin.jvm.internal.Lambda;
import functions.ZeroArgFunction;
import kotlin.Unit;
import com.galrovel.easynotepad.views.activities.HomeActivity;

public final class HomeRefreshAction extends Lambda<Object> implements ZeroArgFunction {
    public final int type;
    /**
     * The activity whose drawer gets closed; it is referenced until the callback runs.
     */
    public final HomeActivity activity;

    public HomeRefreshAction(HomeActivity homeActivity, int i) {
        // super(0) declares a function with no arguments, which matches invoke().
        super(0);
        this.type = i;
        this.activity = homeActivity;
    }

    public final void runHomeAction() {
        switch (this.type) {
            case 0:
                HomeActivity.closeDrawer(this.activity);
                return;
            case 1:
                HomeActivity.closeDrawer(this.activity);
                return;
            case 2:
                HomeActivity.closeDrawer(this.activity);
                return;
            default:
                HomeActivity.closeDrawer(this.activity);
                return;
        }
    }

    @Override // app.functions.ZeroArgFunction
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                runHomeAction();
                return unit;
            case 1:
                runHomeAction();
                return unit;
            case 2:
                runHomeAction();
                return unit;
            default:
                runHomeAction();
                return unit;
        }
    }
}
