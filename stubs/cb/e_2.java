// Stand-in for iText's Jbig2SegmentReader (obfuscated cb.e_2), not the real library: reads a
// sequential JBIG2 file into pages (b: page number to page); page 0 holds the global segments.
package cb;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.TreeMap;

public final class e_2 {
    public final ob.u_2 file;
    public final TreeMap b = new TreeMap();

    public e_2(ob.u_2 file) {
        this.file = file;
    }

    /** read */
    public void b() throws IOException {
        // The 8-byte ID string is skipped without the check iText makes, and flag bit 0
        // (random-access organisation) and bits 2 to 7 are ignored, so every file is read as
        // sequential, unlike iText.
        for (int i = 0; i < 8; i++) {
            file.read();
        }
        int flags = file.read();
        if ((flags & 2) == 0) {
            readInt(4);
        }
        while (true) {
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            int number = readInt(4, header);
            if (number < 0) {
                return;
            }
            int segmentFlags = readInt(1, header);
            int type = segmentFlags & 0x3f;
            int refCount = readInt(1, header);
            int refs = refCount >>> 5;
            if (refs == 7) {
                refs = readInt(3, header) | (refCount & 0x1f) << 24;
                readInt((refs + 8) / 8, header);
            }
            int refSize = number <= 256 ? 1 : number <= 65536 ? 2 : 4;
            readInt(refs * refSize, header);
            int page = readInt((segmentFlags & 0x40) != 0 ? 4 : 1, header);
            int length = readInt(4, header);
            byte[] data = new byte[length];
            for (int i = 0; i < length; i++) {
                data[i] = (byte) file.read();
            }
            if (type == 51) {
                return;
            }
            c_2 target = (c_2) b.get(page);
            if (target == null) {
                target = new c_2();
                b.put(page, target);
            }
            if (type == 48) {
                target.b = (data[0] & 0xff) << 24 | (data[1] & 0xff) << 16 | (data[2] & 0xff) << 8 | (data[3] & 0xff);
                target.c = (data[4] & 0xff) << 24 | (data[5] & 0xff) << 16 | (data[6] & 0xff) << 8 | (data[7] & 0xff);
            }
            if (type != 49 && type != 50) {
                header.writeBytes(data);
                target.segments.add(header.toByteArray());
            }
        }
    }

    /** The global segments, or null when there are none. */
    public byte[] a() {
        c_2 globals = (c_2) b.get(0);
        return globals == null ? null : globals.a();
    }

    private int readInt(int size) throws IOException {
        return readInt(size, new ByteArrayOutputStream());
    }

    private int readInt(int size, ByteArrayOutputStream copy) throws IOException {
        int value = 0;
        for (int i = 0; i < size; i++) {
            int next = file.read();
            if (next < 0) {
                return -1;
            }
            copy.write(next);
            value = value << 8 | next;
        }
        return value;
    }
}
