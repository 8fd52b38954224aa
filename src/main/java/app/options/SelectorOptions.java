/*
 * Option bits whose allowed mask is chosen by a fixed mode: any nonzero mode gets one mask, and
 * mode 0 gets the other.
 */
package app.options;

import com.adobe.internal.xmp.XMPException;

public final class SelectorOptions extends BaseOptions {
    public final int mode;

    @Override
    public final int getValidMask() {
        return (mode != 0) ? 61 : 7680;
    }

    public SelectorOptions(int opts) throws XMPException {
        // The super call checks opts while mode still holds its default of 0, so the mode-0 mask
        // applies.
        super(opts);
        this.mode = 0;
    }

    public SelectorOptions(int mode, int opts) {
        this.mode = mode;
        if (mode == 1) {
            setOption(24, true);
        }
    }
}
