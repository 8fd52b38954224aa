/*
 * Shows a modal alert with the stored message, titled "Error" or "Info" by isError. isNeutral
 * picks between a lone Dismiss button and a pair made of Dismiss and a Learn More button whose
 * listener is a g_2 built with 2 and this instance.
 */
package app.share;

import android.app.AlertDialog;
import android.content.Context;

public final class InfoDialog implements Runnable {
    public final Context context;
    public final String message;
    public final boolean isError;
    public final boolean isNeutral;

    public InfoDialog(Context context, String message, boolean isError, boolean isNeutral) {
        this.context = context;
        this.message = message;
        this.isError = isError;
        this.isNeutral = isNeutral;
    }

    @Override
    public void run() {
        n0_2 utils = n5.k_2.A.c;
        AlertDialog.Builder builder = n0_2.i(context);
        builder.setMessage(message);
        if (isError) {
            builder.setTitle("Error");
        } else {
            builder.setTitle("Info");
        }
        if (isNeutral) {
            // A null listener means the button only closes the dialog.
            builder.setNeutralButton("Dismiss", null);
        } else {
            builder.setPositiveButton("Learn More", new g_2(2, this));
            builder.setNegativeButton("Dismiss", null);
        }
        builder.create().show();
    }
}
