// Stand-in for the GMS measurement service helper (obfuscated i1_2), not the real library: there
// is no measurement service here, so the intent is only logged.
package com.google.android.gms.internal.measurement;

import android.content.Intent;
import android.util.Log;

public final class i1_2 {
    public static void a(Intent intent) {
        Log.i("FA", "Measurement service intent: " + intent);
    }
}
