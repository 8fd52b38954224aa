// Stand-in for a Google Mobile Ads merged dialog-button listener (obfuscated app.share.g_2), not
// the real library: kind 2 is InfoDialog's "Learn More"; with no network here it only closes the
// dialog.
package app.share;

import android.content.DialogInterface;

public final class g_2 implements DialogInterface.OnClickListener {

    public g_2(int kind, Object owner) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
