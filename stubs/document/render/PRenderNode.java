// Stand-in for iText layout's ParagraphRenderer, not the real library.
package document.render;

import com.lowagie.text.Element;
import com.lowagie.text.Paragraph;

import document.tree.PNode;
import document.value.Spacing;
import document.value.Units;

public final class PRenderNode extends RenderNode {
    public PRenderNode(PNode node) {
        super(node);
    }

    @Override
    public RenderNode copy() {
        return new PRenderNode((PNode) node);
    }

    @Override
    public Element layout() {
        Paragraph paragraph = new Paragraph();
        // 33 = LEADING, 18 = FIRST_LINE_INDENT, 46/43 = MARGIN_TOP/BOTTOM, 70 = TEXT_ALIGNMENT
        Object leading = node.getProperty(33);
        if (leading instanceof Spacing) {
            Spacing spacing = (Spacing) leading;
            if (spacing.type == 2) {
                paragraph.setLeading(0f, spacing.value);
            } else {
                paragraph.setLeading(spacing.value, 0f);
            }
        }
        Object indent = node.getProperty(18);
        if (indent instanceof Float) {
            paragraph.setFirstLineIndent((Float) indent);
        }
        Object top = node.getProperty(46);
        if (top instanceof Units) {
            paragraph.setSpacingBefore(((Units) top).value);
        }
        Object bottom = node.getProperty(43);
        if (bottom instanceof Units) {
            paragraph.setSpacingAfter(((Units) bottom).value);
        }
        // Only right alignment is carried over; every other alignment leaves OpenPDF's default,
        // unlike iText, which lays out each TextAlignment value.
        if (node.getProperty(70) == vc.m_2.RIGHT) {
            paragraph.setAlignment(Element.ALIGN_RIGHT);
        }
        for (RenderNode child : children) {
            paragraph.add(child.layout());
        }
        return paragraph;
    }
}
