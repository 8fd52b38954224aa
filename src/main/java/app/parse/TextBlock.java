/*
 * Holds one string in text; construction passes 2 to the nx0 base.
 */
package app.parse;

import com.google.android.gms.internal.ads.nx0;

import java.util.ArrayList;

public final class TextBlock extends nx0 {
    public String text;

    public TextBlock(final String text) {
        super(2);
        new ArrayList<>();
        new ArrayList<>();
        this.text = text;
    }

}
