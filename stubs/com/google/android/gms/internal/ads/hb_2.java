// Stand-in for an R8-merged Google Mobile Ads internal class (com.google.android.gms.internal.ads.hb_2),
// not the real library: kind tells which merged class it is; as a completion listener it does nothing,
// as a network type holder it answers -1 (unknown).
package com.google.android.gms.internal.ads;

import tasks.AsyncResult;

public class hb_2 implements AsyncResult.OnComplete {

    public hb_2(int kind, Object owner) {
    }

    @Override
    public void onComplete(AsyncResult result) {
    }

    public int a_6() {
        return -1;
    }
}
