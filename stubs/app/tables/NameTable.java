// Stand-in for iText's OpenTypeFontTableReader, not the real library: reads tag/location lists
// and strings from the font data in source.
package app.tables;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

import app.entries.Entry;

public class NameTable implements Serializable {
    public final transient ob.u_2 source;

    public NameTable(ob.u_2 source) {
        this.source = source;
    }

    /** readTagAndLocations: a count, then a 4-byte tag and an offset from base for each entry. */
    public final Entry[] entriesAt(int base) throws UnsupportedEncodingException {
        Entry[] entries = new Entry[source.readUnsignedShort()];
        for (int i = 0; i < entries.length; i++) {
            Entry entry = new Entry();
            entry.name = readString(4);
            entry.offset = source.readUnsignedShort() + base;
            entries[i] = entry;
        }
        return entries;
    }

    public final String readString(int length) throws UnsupportedEncodingException {
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) source.read();
        }
        return new String(bytes, "UTF-8");
    }
}
