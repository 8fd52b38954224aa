// Stand-in for iText's Jpeg2000ImageData parameters (obfuscated i3.c_2), not the real library:
// a lists the colour specification boxes.
package i3;

import java.util.ArrayList;

public final class c_2 {
    public ArrayList a;
}
