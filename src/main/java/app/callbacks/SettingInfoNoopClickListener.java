/*
 * onClick only reads PermissionSettingInfoActivity.DEFAULT_FLAG into a local, so a click has no
 * other effect.
 */
package app.callbacks;

import android.view.View;

import com.galrovel.easynotepad.views.activities.PermissionSettingInfoActivity;

public final class SettingInfoNoopClickListener implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        int i = PermissionSettingInfoActivity.DEFAULT_FLAG;
    }
}
