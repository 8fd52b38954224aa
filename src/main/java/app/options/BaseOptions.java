/*
 * Keeps option bits in one int field and checks proposed values against an allowed-bit mask that
 * each subclass supplies, plus an optional validate hook. Equality, hashing and the string form
 * depend only on the flags.
 */
package app.options;

import com.adobe.internal.xmp.XMPException;

public abstract class BaseOptions {
    public int flags = 0;

    public abstract int getValidMask();

    public void validate(int opts) throws XMPException {
    }

    // Rejects bits outside the valid mask, then runs the subclass checks.
    public final void applyOptions(int opts) throws XMPException {
        // For example, with a mask of 0x0F, opts 0x13 leaves 0x10 outside the mask, and the
        // exception carries "0x10" with code 103.
        int invalidFlags = (opts & (~getValidMask()));
        if (invalidFlags != 0) {
            throw new XMPException("The option bit(s) 0x" + Integer.toHexString(invalidFlags) + " are invalid!", 103);
        }
        validate(opts);
    }

    public final boolean hasOption(int opt) {
        return (flags & opt) != 0;
    }

    /**
     * Sets or clears the given bits directly, skipping both the mask check and validate.
     */
    public final void setOption(int opt, boolean status) {
        if (status) {
            flags |= opt;
        } else {
            flags &= ~opt;
        }
    }

    public final boolean equals(Object opts) {
        return flags == ((BaseOptions) opts).flags;
    }

    public final int hashCode() {
        return flags;
    }

    public final String toString() {
        return "0x" + Integer.toHexString(flags);
    }

    public BaseOptions() {
    }

    public BaseOptions(int opts) throws XMPException {
        applyOptions(opts);
        applyOptions(opts);
        // flags is assigned only after the checks pass, so a rejected value never reaches the
        // object.
        flags = opts;
    }
}
