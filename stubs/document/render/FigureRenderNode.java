// Stand-in for iText layout's ImageRenderer, not the real library: the image goes to OpenPDF
// scaled by the element's HORIZONTAL_SCALING (29) and VERTICAL_SCALING (76).
package document.render;

import com.lowagie.text.Element;
import com.lowagie.text.Image;

import document.tree.FigureNode;

public final class FigureRenderNode extends RenderNode {
    public float[] matrix;

    public FigureRenderNode(FigureNode node) {
        super(node);
    }

    @Override
    public RenderNode copy() {
        FigureRenderNode next = new FigureRenderNode((FigureNode) node);
        next.matrix = new float[6];
        return next;
    }

    @Override
    public Element layout() {
        app.style.Style style = ((FigureNode) node).style;
        Image image = Image.getInstance(style.image);
        Object sx = node.getProperty(29);
        Object sy = node.getProperty(76);
        float scaleX = sx instanceof Float ? (Float) sx : 1f;
        float scaleY = sy instanceof Float ? (Float) sy : 1f;
        image.scaleAbsolute(style.F * scaleX, style.G * scaleY);
        return image;
    }
}
