// Stand-in for Google Mobile Ads (com.google.android.gms.ads.MediaContent), not the real library.
package com.google.android.gms.ads;

import android.graphics.drawable.Drawable;

public interface MediaContent {
    Drawable getMainImage();
}
