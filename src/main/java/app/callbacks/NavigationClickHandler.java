/*
 * Handles taps on the drawer's archive and trash entries. Type 0 opens ArchiveActivity and any
 * other type opens TrashActivity. Each uses a shared-element transition built from two views of
 * the drawer binding, then schedules a HomeRefreshAction 400 ms later to close the drawer.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import binding.ContentBinding;
import kotlin.jvm.internal.Lambda;
import app.coroutines.Coroutines;
import functions.CallBackListener;
import kotlin.Unit;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
import com.galrovel.easynotepad.views.activities.ArchiveActivity;
import com.galrovel.easynotepad.views.activities.HomeActivity;
import com.galrovel.easynotepad.views.activities.TrashActivity;

import java.util.Arrays;

public final class NavigationClickHandler extends Lambda<Object> implements CallBackListener {
    public final int type;
    /**
     * Supplies the views used as shared elements. The framework matches them by transition name
     * with the destination screen's views.
     */
    public final ContentBinding binding;
    public final HomeActivity activity;

    public NavigationClickHandler(ContentBinding drawerMenuBinding, HomeActivity homeActivity, int i) {
        super(1);
        this.type = i;
        this.binding = drawerMenuBinding;
        this.activity = homeActivity;
    }

    public final void onNavigationClick(View view) {
        switch (this.type) {
            case 0:
                AppUtils.checkParameterNotNull(view, "it");
                ContentBinding archiveBinding = this.binding;
                // Each view is paired with a transition name. The second name is the same for
                // archive and trash, so both destinations share it.
                ActivityOptionsCompat archiveOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, new Pair<View, String>(archiveBinding.textArchive, "titleTransition"), new Pair<View, String>(archiveBinding.archiveOrCalendarLayout, "archiveLayoutTransition"));
                this.activity.startActivity(new Intent(this.activity, ArchiveActivity.class), archiveOptions.toBundle());
                // Closing is delayed by 400 ms, so the drawer stays open while the transition
                // starts. The HomeRefreshAction type passed does not change what it does.
                Coroutines.runDelayed(400L, new HomeRefreshAction(this.activity, 0));
                return;
            default:
                AppUtils.checkParameterNotNull(view, "it");
                ContentBinding trashBinding = this.binding;
                // trashOrReminderIcon is cast to LinearLayout, so a bound view of another class
                // throws ClassCastException here.
                ActivityOptionsCompat trashOptions = ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity, new Pair<View, String>(trashBinding.textTrash, "titleTransition"), new Pair<View, String>((LinearLayout) trashBinding.trashOrReminderIcon, "archiveLayoutTransition"));
                this.activity.startActivity(new Intent(this.activity, TrashActivity.class), trashOptions.toBundle());
                Coroutines.runDelayed(400L, new HomeRefreshAction(this.activity, 1));
                return;
        }
    }

    @Override // app.functions.CallBackListener
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                onNavigationClick((View) value);
                return unit;
            default:
                onNavigationClick((View) value);
                return unit;
        }
    }
}
