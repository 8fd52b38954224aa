/*
 * AppOps listener for PermissionActivity: every op change rechecks android:system_alert_window for
 * this app's uid and package. Once that op is allowed, it stops watching, calls onBoardingSuccess
 * and moves on to openNextScreen.
 */
package app.callbacks;

import android.app.AppOpsManager;
import android.content.Intent;
import android.util.Log;

import com.galrovel.easynotepad.MyApplication;
import com.galrovel.easynotepad.views.activities.PermissionActivity;

import ga.o_2;

public final class PermissionOpWatcher implements AppOpsManager.OnOpChangedListener {

    public final AppOpsManager appOpsManager;

    public final PermissionActivity activity;

    public PermissionOpWatcher(AppOpsManager appOpsManager, PermissionActivity permissionActivity) {
        this.appOpsManager = appOpsManager;
        this.activity = permissionActivity;
    }

    @Override
    public final void onOpChanged(String str, String str2) {
        o_2.i(str, "str");
        o_2.i(str2, "str2");
        int myUid = android.os.Process.myUid();
        PermissionActivity permissionActivity = this.activity;
        String packageName = permissionActivity.getPackageName();
        AppOpsManager appOpsManager = this.appOpsManager;
        // Any mode other than MODE_ALLOWED (0) returns early and keeps the listener registered;
        // the callback's op and package arguments do not decide the result.
        if (appOpsManager.checkOpNoThrow("android:system_alert_window", myUid, packageName) != 0) {
            return;
        }
        Log.e("", "PermissionTag startWatchingMode true");
        permissionActivity.onBoardingSuccess();
        // Unregistering here means later op changes no longer reach this listener.
        appOpsManager.stopWatchingMode(this);
        new MyApplication().disableOpenAds();
        Intent intent = permissionActivity.getIntent();
        o_2.h(intent, "getIntent(...)");
        // overridePendingTransition(0, 0) around finish asks for no transition animation.
        permissionActivity.overridePendingTransition(0, 0);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        permissionActivity.finish();
        permissionActivity.overridePendingTransition(0, 0);
        permissionActivity.openNextScreen();
    }
}
