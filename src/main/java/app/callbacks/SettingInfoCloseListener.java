/*
 * Click listener that finishes its PermissionSettingInfoActivity; the type 0 branch and the
 * default run the same steps, so every type value gives the same result.
 */
package app.callbacks;

import android.app.Activity;
import android.view.View;

import com.galrovel.easynotepad.views.activities.PermissionSettingInfoActivity;

import ga.o_2;

public final class SettingInfoCloseListener implements View.OnClickListener {

    public final int type;

    public final PermissionSettingInfoActivity activity;

    public SettingInfoCloseListener(PermissionSettingInfoActivity permissionSettingInfoActivity, int i) {
        this.type = i;
        this.activity = permissionSettingInfoActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        // Only finish is called on the activity, so it is held as a plain Activity.
        Activity permissionSettingInfoActivity = this.activity;
        switch (i) {
            case 0: {
                int state = PermissionSettingInfoActivity.DEFAULT_FLAG;
                o_2.i(permissionSettingInfoActivity, "this$0");
                // The clicked view is not read; any view wired to this listener closes the screen.
                permissionSettingInfoActivity.finish();
                break;
            }
            default: {
                int state = PermissionSettingInfoActivity.DEFAULT_FLAG;
                o_2.i(permissionSettingInfoActivity, "this$0");
                permissionSettingInfoActivity.finish();
                break;
            }
        }
    }
}
