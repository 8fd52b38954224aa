// Stand-in for iText's ZeroBoxSizeException (obfuscated nb.i_2), not the real library.
package nb;

import java.io.IOException;

public final class i_2 extends IOException {
    public i_2(String message) {
        super(message);
    }
}
