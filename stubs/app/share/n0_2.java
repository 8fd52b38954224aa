// Stand-in for Google Mobile Ads' AdUtil (obfuscated n0_2), not the real library: l is its shared
// main-thread handler; j shares a text with a subject through the system chooser (no network).
package app.share;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

public final class n0_2 {
    public static final h0_2 l = new h0_2(Looper.getMainLooper());

    public static void j(Context context, String text, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        Intent chooser = Intent.createChooser(intent, subject);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }
}
