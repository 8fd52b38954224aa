// Stand-in for iText layout's DivRenderer, not the real library: the children go into one block.
package document.render;

import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

import document.tree.DivNode;

public final class DivRenderNode extends RenderNode {
    public DivRenderNode(DivNode node) {
        super(node);
    }

    @Override
    public RenderNode copy() {
        return new DivRenderNode((DivNode) node);
    }

    @Override
    public Element layout() {
        Paragraph block = new Paragraph();
        for (RenderNode child : children) {
            block.add(child.layout());
        }
        return block;
    }
}
