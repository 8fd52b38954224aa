// Stand-in for Google Mobile Ads (com.google.android.gms.ads.AdRequest), not the real library.
package com.google.android.gms.ads;

public class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    /** Public here (protected in the library) because the app builds requests with it directly. */
    public AdRequest(Builder builder) {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
