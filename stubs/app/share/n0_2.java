// Stand-in for Google Mobile Ads' AdUtil (obfuscated n0_2), not the real library: l is its shared
// main-thread handler; j shares a text with a subject through the system chooser (no network);
// i gives a plain dialog builder; c holds the last value PreferenceChangeListener read (af.z_2.q).
package app.share;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

public final class n0_2 {
    public static final h0_2 l = new h0_2(Looper.getMainLooper());
    public final AtomicReference<String> c = new AtomicReference<>();

    public static AlertDialog.Builder i(Context context) {
        return new AlertDialog.Builder(context);
    }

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
