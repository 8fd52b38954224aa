// Stand-in for the Material date picker's calendar item style (style.ItemStyles), not the real library:
// keeps the style resource it is made from.
package style;

import android.content.Context;

public final class ItemStyles {
    public final int styleResId;

    private ItemStyles(int styleResId) {
        this.styleResId = styleResId;
    }

    public static ItemStyles create(Context context, int styleResId) {
        return new ItemStyles(styleResId);
    }
}
