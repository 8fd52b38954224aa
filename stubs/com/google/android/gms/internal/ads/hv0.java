// Stand-in for a Google Mobile Ads internal interface (com.google.android.gms.internal.ads.hv0), not the
// real library: a source of device signals.
package com.google.android.gms.internal.ads;

public interface hv0 {
    ea_2 a();
}
