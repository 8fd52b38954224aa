package app.callbacks;

import android.util.Log;

import com.galrovel.easynotepad.MyApplication;

import kotlin.Unit;
import re.a_2;
import kotlin.jvm.internal.Lambda;

/**
 * Type 0 does nothing. Any other type sets the static MyApplication.isShowOpenAds to true.
 */
public final class OpenAdsEnabler extends Lambda<Object> implements a_2 {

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
                Log.e(new MyApplication().TAG, "enabledOpenAds");
                MyApplication.isShowOpenAds = true;
                break;
        }
    }

    @Override
    public final Object b() {
        Unit unit = Unit.INSTANCE;
        // Both branches call performAction. The type is checked inside it.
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
