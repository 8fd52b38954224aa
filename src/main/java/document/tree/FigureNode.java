/*
 * Figure element: createTree makes a FigureRenderNode and gives it a fresh six-element float
 * matrix, and getTag creates the Figure tag once and reuses it. PNode checks for this type to
 * choose single spacing when a paragraph holds only a figure.
 */
package document.tree;

import app.parse.TextBlock;
import app.style.Style;
import document.property.PropertyProvider;
import document.render.FigureRenderNode;
import document.render.RenderNode;

/**
 * Element tagged as a figure.
 */
public final class FigureNode extends ContainerNode implements PropertyProvider {
    public Style style;
    
    /** Lazily created tag of this element */
    public TextBlock tag;

    @Override
    public final RenderNode createTree() {
        RenderNode t = new FigureRenderNode(this);
        FigureRenderNode figureRenderNode = (FigureRenderNode)t;
        figureRenderNode.matrix = new float[6];
        return t;
    }

    @Override
    public final TextBlock getTag() {
        TextBlock textBlock;
        TextBlock textBlock2 = this.tag;
        if (textBlock2 == null) {
            textBlock = new TextBlock("Figure");
            this.tag = textBlock;
        } else {
            textBlock = textBlock2;
        }
        return textBlock;
    }
}
