/*
 * Adds layout settings (nesting level, indent string, newline string and width) to the option
 * bits. Only the no-argument constructor gives them defaults: level 0, two spaces, a newline and
 * width 2048.
 */
package app.options;

import com.adobe.internal.xmp.XMPException;

public final class FormatOptions extends BaseOptions {
    public int level;
    public String indent;
    public String newline;
    public int width;


    @Override
    public final Object clone() {
        FormatOptions fmtOpts;
        try {
            fmtOpts = new FormatOptions(flags);
            fmtOpts.level = this.level;
            fmtOpts.indent = this.indent;
            fmtOpts.newline = this.newline;
            fmtOpts.width = this.width;
        } catch (XMPException e) {
            fmtOpts = null;
        }
        return fmtOpts;
    }

    @Override
    public final int getValidMask() {
        return 13168;
    }

    public FormatOptions() {
        this.width = 2048;
        this.newline = "\n";
        this.indent = "  ";
        this.level = 0;
    }

    public FormatOptions(int opts) throws XMPException {
        super(opts);
    }
}
