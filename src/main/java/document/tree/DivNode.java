/*
 * Division element of the document tree: createTree wraps it in a DivRenderNode. getTag builds its
 * Div tag on the first call and returns that same object afterwards. Default property values are
 * inherited from PropertyNode.
 */
package document.tree;

import app.parse.TextBlock;
import document.render.DivRenderNode;
import document.render.RenderNode;

/**
 * Block element tagged as a division, grouping its child elements.
 */
public final class DivNode extends PropertyNode {
    public TextBlock tag;

    @Override
    public final RenderNode createTree() {
        DivRenderNode divRenderNode = new DivRenderNode(this);
        return divRenderNode;
    }

    @Override
    public final TextBlock getTag() {
        TextBlock textBlock;
        TextBlock textBlock2 = this.tag;
        if (textBlock2 == null) {
            textBlock = new TextBlock("Div");
            this.tag = textBlock;
        } else {
            textBlock = textBlock2;
        }
        return textBlock;
    }
}
