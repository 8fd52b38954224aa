// Stand-in for iText's PdfImageXObject, not the real library: it hands the image bytes to
// OpenPDF. F and G are the image's width and height in pixels.
package app.style;

import com.lowagie.text.Image;

import nb.e_2;

public final class Style {
    public final float F;
    public final float G;
    public final Image image;

    public Style(e_2 data) {
        try {
            image = Image.getInstance(data.e);
        } catch (Exception e) {
            throw new qb.b_2("Image format cannot be recognized.", e);
        }
        F = data.c;
        G = data.d;
    }
}
