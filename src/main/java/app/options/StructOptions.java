/*
 * Option bits for structs and arrays. The checks below treat 256 as the struct bit and 512 as the
 * array bit; isStructOrArray and setIsStruct use the same bits.
 */
package app.options;

import com.adobe.internal.xmp.XMPException;

public final class StructOptions extends BaseOptions {
    @Override
    public final void validate(int opts) throws XMPException {
        // Rejects both kinds set together, and bit 2 combined with either kind. For example, 0x102
        // passes the first check but fails the second.
        if ((opts & 256) > 0 && (opts & 512) > 0) {
            throw new XMPException("IsStruct and IsArray options are mutually exclusive", 103);
        }
        if ((opts & 2) > 0 && (opts & 768) > 0) {
            throw new XMPException("Structs and arrays can't have \"value\" options", 103);
        }
    }

    @Override
    public final int getValidMask() {
        return -1073733646;
    }

    /**
     * Starts with no bits set and runs no validation.
     */
    public StructOptions() {
    }

    public StructOptions(int opts) throws XMPException {
        super(opts);
    }

    public final boolean isStructOrArray() {
        return (hasOption(256) || hasOption(512));
    }

    public final void setIsStruct(boolean status) {
        setOption(256, status);
    }
}
