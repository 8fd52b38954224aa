// Stand-in for the Material date picker's calendar item style (style.ItemStyles), not the real library:
// made from a style resource (nothing reads it back, so it keeps none).
package style;

import android.content.Context;

public final class ItemStyles {

    private ItemStyles(int styleResId) {
    }

    public static ItemStyles create(Context context, int styleResId) {
        return new ItemStyles(styleResId);
    }
}
