// Stand-in for iText layout's LinkRenderer, not the real library: the link annotation's URI
// action becomes an OpenPDF anchor.
package document.render;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;

import document.tree.LinkNode;
import zb.d0_2;
import zb.i_2;
import zb.o_2;
import zb.s_2;
import zb.u_2;

public final class LinkRenderNode extends SpanRenderNode {
    public LinkRenderNode(LinkNode node, String text) {
        super(node, text);
    }

    @Override
    public RenderNode copy() {
        return new LinkRenderNode((LinkNode) node, text);
    }

    @Override
    public Element layout() {
        Chunk chunk = (Chunk) super.layout();
        // 88 = LINK_ANNOTATION; its /A action holds the /URI string
        Object annotation = node.getProperty(88);
        if (annotation instanceof u_2) {
            s_2 action = ((i_2) ((u_2) annotation).E).F(o_2.W, true);
            if (action instanceof i_2) {
                s_2 uri = ((i_2) action).F(o_2.F4, true);
                if (uri instanceof d0_2) {
                    chunk.setAnchor(((d0_2) uri).value);
                }
            }
        }
        return chunk;
    }
}
