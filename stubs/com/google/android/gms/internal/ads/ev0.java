// Stand-in for a Google Mobile Ads internal class (com.google.android.gms.internal.ads.ev0), not the real
// library: the background job that reads device signals (kind 0 or 1); here they are empty.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;

public class ev0 implements Callable<ea_2> {

    public ev0(Object owner, int kind) {
    }

    @Override
    public ea_2 call() {
        return new ea_2();
    }
}
