/*
 * Two shared Function0 instances: NO_OP's invoke does nothing, and ENABLE_OPEN_ADS's logs
 * enabledOpenAds and sets the static MyApplication.isShowOpenAds to true. invoke returns Unit
 * either way.
 */
package app.callbacks;

import android.util.Log;

import com.galrovel.easynotepad.MyApplication;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class OpenAdsEnabler extends Lambda<Object> implements Function0<Object> {

    /**
     * CalendarClickHandler type 0 schedules this instance.
     */
    public static final OpenAdsEnabler NO_OP = new OpenAdsEnabler(0);

    public static final OpenAdsEnabler ENABLE_OPEN_ADS = new OpenAdsEnabler(1);

    public final int type;

    public OpenAdsEnabler(int i) {
        super(0);
        this.type = i;
    }

    private final void performAction() {
        switch (this.type) {
            case 0:
                break;
            default:
                // A new MyApplication is constructed only to read its TAG for the log line.
                Log.e(new MyApplication().TAG, "enabledOpenAds");
                MyApplication.isShowOpenAds = true;
                break;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                performAction();
                break;
            default:
                performAction();
                break;
        }
        return unit;
    }
}
