// Stand-in for Google Mobile Ads (com.google.android.gms.ads.LoadAdError), not the real library.
// The stand-ins hand every load one of these: there is no network and no ad.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
