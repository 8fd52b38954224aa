// Stand-in for Google Mobile Ads' flag registry (com.google.android.gms.internal.ads.hh), not the real
// library: a(context) loads the flags (none here); ha is the key of the background-initialisation flag.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class hh {
    public static final Object ha = "gad:init_on_bg_thread";

    private hh() {
    }

    public static void a(Context context) {
    }
}
