// Stand-in for iText layout's Document (obfuscated oc.a_2), not the real library: every element
// added is turned into OpenPDF elements and written by OpenPDF to the writer's stream.
package oc;

import java.io.Closeable;
import java.util.ArrayList;

import com.lowagie.text.Document;
import com.lowagie.text.Element;
import com.lowagie.text.Image;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.ColumnText;
import com.lowagie.text.pdf.PdfWriter;

import document.tree.ContainerNode;
import document.tree.FigureNode;
import document.value.Units;
import geometry.PageSize;

public final class a_2 implements Closeable {
    /** Immediate flush. */
    public boolean F;
    public zb.j_2 G;
    /** Child elements not yet flushed. */
    public ArrayList H;
    private Document pdf;
    private PdfWriter writer;

    /** add(IBlockElement) */
    public final a_2 N(ContainerNode element) {
        H.add(element);
        // Unlike iText, where immediate flush off keeps the content in the renderer tree for
        // later, this stub writes the element through OpenPDF at once whatever F holds, and F only
        // decides whether the element stays in H.
        write(element);
        if (F) {
            H.remove(H.size() - 1);
        }
        return this;
    }

    /** add(Image) */
    public final a_2 O(FigureNode image) {
        write(image);
        return this;
    }

    private void write(ContainerNode element) {
        try {
            PageSize size = G.E;
            if (pdf == null) {
                pdf = new Document(new Rectangle(size.width, size.height), 36f, 36f, 36f, 36f);
                writer = PdfWriter.getInstance(pdf, G.writer.stream);
                pdf.open();
            }
            Element out = element.buildTree().layout();
            // 52 = POSITION (fixed), 34 = LEFT, 14 = BOTTOM, 77 = WIDTH
            if (element.getProperty(52) == null) {
                pdf.add(out);
                return;
            }
            float left = (Float) element.getProperty(34);
            float bottom = (Float) element.getProperty(14);
            if (out instanceof Image) {
                ((Image) out).setAbsolutePosition(left, bottom);
                pdf.add(out);
            } else {
                Units width = (Units) element.getProperty(77);
                float right = width == null ? size.width : left + width.resolve(size.width);
                ColumnText column = new ColumnText(writer.getDirectContent());
                column.setSimpleColumn(left, bottom, right, size.height);
                column.addElement(out);
                column.go();
            }
        } catch (com.lowagie.text.DocumentException e) {
            throw new qb.b_2("Unknown PdfException.", e);
        }
    }

    @Override
    public void close() {
        if (pdf == null) {
            write(new document.tree.DivNode());
        }
        pdf.close();
        G.S = true;
    }
}
