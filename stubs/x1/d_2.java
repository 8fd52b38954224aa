// Stand-in for Glide's BitmapPool under its R8 member names (obfuscated x1.d_2), not the real
// library: a get, b put, e getDirty, g trimMemory, h clearMemory.
package x1;

import android.graphics.Bitmap;

public interface d_2 {
    Bitmap a(int width, int height, Bitmap.Config config);

    void b(Bitmap bitmap);

    Bitmap e(int width, int height, Bitmap.Config config);

    void g(int level);

    void h();
}
