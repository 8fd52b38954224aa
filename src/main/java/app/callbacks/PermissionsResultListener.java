package app.callbacks;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import utils.ViewUtils;

import com.google.android.gms.internal.ads.wo0;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;
import com.galrovel.easynotepad.R;
import com.galrovel.easynotepad.views.activities.PermissionActivity;

import e8.n_2;
import ga.o_2;
import androidx.core.content.ContextCompat;
import app.tasks.g_2;
import app.tasks.k_2;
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
            permissionToken.continuePermissionRequest();
        }
    }

    @Override
    public final void onPermissionsChecked(MultiplePermissionsReport multiplePermissionsReport) {
        PermissionActivity permissionActivity = this.activity;
        // Checked before the overall result, so phone-state handling runs even when other
        // permissions were refused.
        if (ContextCompat.checkSelfPermission(permissionActivity.getApplicationContext(), "android.permission.READ_PHONE_STATE") == 0) {
            ViewUtils.onPhoneStateGranted(permissionActivity);
        }
        o_2.f(multiplePermissionsReport);
        if (multiplePermissionsReport.areAllPermissionsGranted()) {
            permissionActivity.onAllPermissionsGranted();
            return;
        }
        // A refusal that is not permanent gets no dialog and no callback here.
        if (multiplePermissionsReport.isAnyPermissionPermanentlyDenied()) {
            // The holder is created empty and handed to both button listeners before the dialog
            // exists. It is filled once the dialog is built, so a click sees the dialog.
            s_2 dialogRef = new s_2();
            View viewInflate = permissionActivity.getLayoutInflater().inflate(R.layout.dialog_permission_denied, null);
            o_2.h(viewInflate, "inflate(...)");
            wo0 dialogBuilder = new wo0(permissionActivity);
            TextView textView = (TextView) viewInflate.findViewById(R.id.buttonCancel);
            TextView textView2 = (TextView) viewInflate.findViewById(R.id.buttonOk);
            textView.setOnClickListener(new com.google.android.material.datepicker.k_2(7, dialogRef));
            textView2.setOnClickListener(new n_2(dialogRef, 2, permissionActivity));
            ((g_2) dialogBuilder.G).i = viewInflate;
            dialogRef.E = dialogBuilder.n();
            // Fully transparent background with a 40 px inset on every side of the dialog window.
            InsetDrawable insetDrawable = new InsetDrawable(new ColorDrawable(0), 40);
            Window window = ((k_2) dialogRef.E).getWindow();
            if (window != null) {
                window.setBackgroundDrawable(insetDrawable);
            }
            ((k_2) dialogRef.E).show();
        }
    }
}
