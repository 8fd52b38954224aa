package listeners

import android.content.Intent
import app.callbacks3.MultiActionLambda
import com.galrovel.easynotepad.views.activities.SplashActivity
import functions.CallBackListener

/**
 * The splash's answer from AppOpenAdManager.loadAdWithCallback: true when an app-open ad is held.
 * The work is MultiActionLambda's [kind] (10): show the ad and then open [intent], or open it
 * after the rest of the minimum splash time.
 */
class SplashAdCallback(activity: SplashActivity, kind: Int, intent: Intent) : CallBackListener {
    private val action = MultiActionLambda(activity, kind, intent)

    override fun invoke(p1: Any?): Any? {
        action.invoke(p1)
        return Unit
    }
}
