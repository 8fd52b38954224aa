/*
 * Dexter multi-permission callback for PermissionActivity. After a check, a granted
 * READ_PHONE_STATE triggers ViewUtils.onPhoneStateGranted and a fully granted report calls
 * onAllPermissionsGranted. A permanent denial shows a custom dialog whose OK button opens the
 * app's page in system settings.
 */
package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import utils.ViewUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.PermissionActivity;

import ga.o_2;
import java.util.List;
import app.collections2.s_2;

public final class PermissionsResultListener implements MultiplePermissionsListener {

    public final PermissionActivity activity;

    public PermissionsResultListener(PermissionActivity permissionActivity) {
        this.activity = permissionActivity;
    }

    @Override
    public final void onPermissionRationaleShouldBeShown(List list, PermissionToken permissionToken) {
        if (permissionToken != null) {
            // Continuing the token lets the system dialog appear without any rationale screen; a
            // null token is ignored.
            permissionToken.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        PermissionActivity permissionActivity = this.activity;
        // A return of 0 is PERMISSION_GRANTED. This check runs before and regardless of the
        // report, so a granted phone-state permission is handled even when others were denied.
        if (ContextCompat.checkSelfPermission(permissionActivity.getApplicationContext(), "android.permission.READ_PHONE_STATE") == 0) {
            ViewUtils.onPhoneStateGranted(permissionActivity);
        }
        o_2.f(multiplePermissionsReport);
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            permissionActivity.onAllPermissionsGranted();
            return;
        }
        // When permissions are denied but none permanently, nothing is shown.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            // The listeners below run at click time and read the dialog from dialogRef's E field,
            // which is assigned only after create(). The holder lets them reach a dialog built
            // after they were set.
            s_2 dialogRef = new s_2();
            View viewInflate = permissionActivity.getLayoutInflater().inflate(R.layout.dialog_permission_denied, null);
            o_2.h(viewInflate, "inflate(...)");
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(permissionActivity);
            TextView textView = (TextView) viewInflate.findViewById(R.id.buttonCancel);
            TextView textView2 = (TextView) viewInflate.findViewById(R.id.buttonOk);
            textView.setOnClickListener(v -> ((AlertDialog) dialogRef.E).dismiss());
            textView2.setOnClickListener(v -> {
                ((AlertDialog) dialogRef.E).dismiss();
                permissionActivity.startActivity(new android.content.Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, android.net.Uri.fromParts("package", permissionActivity.getPackageName(), null)));
            });
            dialogBuilder.setView(viewInflate);
            dialogRef.E = dialogBuilder.create();
            // A transparent ColorDrawable inset by 40 px on each side shows the custom layout with
            // a margin from the window edges.
            InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), 40);
            Window window = ((AlertDialog) dialogRef.E).getWindow();
            if (window != null) {
                window.setBackgroundDrawable(insetDrawable);
            }
            ((AlertDialog) dialogRef.E).show();
        }
    }
}
