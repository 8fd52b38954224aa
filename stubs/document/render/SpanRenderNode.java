// Stand-in for iText layout's TextRenderer, not the real library.
package document.render;

import java.awt.Color;

import com.lowagie.text.Chunk;
import com.lowagie.text.Element;
import com.lowagie.text.Font;

import document.tree.SpanNode;

public class SpanRenderNode extends RenderNode {
    public final String text;

    public SpanRenderNode(SpanNode node, String text) {
        super(node);
        this.text = text;
    }

    @Override
    public RenderNode copy() {
        return new SpanRenderNode((SpanNode) node, text);
    }

    @Override
    public Element layout() {
        // Always Helvetica 12, whatever font or size the element sets, unlike iText, which uses
        // them.
        Font font = new Font(Font.HELVETICA, 12f);
        // 21 = FONT_COLOR
        Object color = node.getProperty(21);
        if (color instanceof vc.n_2) {
            rb.f_2 rgb = ((vc.n_2) color).color;
            font.setColor(new Color(rgb.r, rgb.g, rgb.b, Math.round(((vc.n_2) color).opacity * 255)));
        }
        return new Chunk(text, font);
    }
}
