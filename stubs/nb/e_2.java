// Stand-in for iText's ImageData (obfuscated nb.e_2), not the real library. Fields as the app
// reads them: c width, d height, e bytes, f bits per component, g colour components, i decode
// parameters, l/m dpi, r filter. The PDF gets the bytes through OpenPDF (app.style.Style).
package nb;

import java.util.Map;

public class e_2 {
    public float c;
    public float d;
    public byte[] e;
    public int f = -1;
    public int g = -1;
    public Map i;
    public int l;
    public int m;
    public String r;
    public Map attributes;

    public e_2(byte[] bytes, int type) {
        this.e = bytes;
    }

    /** Size, bits per component and colour components as OpenPDF reads them from the bytes. */
    static void readWithOpenPdf(e_2 image, byte[] bytes) throws java.io.IOException {
        com.lowagie.text.Image read = com.lowagie.text.Image.getInstance(bytes);
        image.c = read.getPlainWidth();
        image.d = read.getPlainHeight();
        image.f = read.getBpc();
        image.g = read.getColorspace();
    }
}
