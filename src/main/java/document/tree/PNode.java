/*
 * Paragraph element created around one SpanNode as its first child; createTree renders it with a
 * PRenderNode. getProperty answers a few property ids with paragraph defaults and passes every
 * other id to PropertyNode. getTag creates the P tag once.
 */
package document.tree;

import java.util.ArrayList;

import app.parse.TextBlock;
import document.render.PRenderNode;
import document.render.RenderNode;
import document.value.Spacing;
import document.value.Units;

/**
 * Represents a text paragraph in the data tree structure.
 * <p>
 * Supplies paragraph defaults for line spacing, margins and other layout properties.
 */
public final class PNode extends PropertyNode {
    public TextBlock tag;

    public PNode(SpanNode spanNode) {
        this.children.add(spanNode);
    }

    @Override
    public final RenderNode createTree() {
        PRenderNode pRenderNode = new PRenderNode(this);
        return pRenderNode;
    }

    /**
     * Fixed answers: id 18 gives 0, ids 43 and 46 give 4 dp, id 67 gives 50, and id 33 gives a
     * spacing value. For example, a paragraph of plain text gets 1.35, while one holding exactly
     * one child that is a FigureNode gets 1.0.
     */
    @Override
    public final Object getProperty(int n) {
        if (n != 18) {
            if (n != 33) {
                if (n != 43 && n != 46) {
                    if (n != 67) {
                        return super.getProperty(n);
                    }
                    return Float.valueOf(50.0f);
                }
                return Units.dp(4.0f);
            }
            // A paragraph holding only a figure uses single spacing
            ArrayList arrayList = this.children;
            float f = arrayList.size() == 1 && arrayList.get(0) instanceof FigureNode ? 1.0f : 1.35f;
            Spacing spacing = new Spacing();
            spacing.type = 2;
            spacing.value = f;
            return spacing;
        }
        return Float.valueOf(0.0f);
    }

    @Override
    public final TextBlock getTag() {
        TextBlock textBlock;
        TextBlock textBlock2 = this.tag;
        if (textBlock2 == null) {
            textBlock = new TextBlock("P");
            this.tag = textBlock;
        } else {
            textBlock = textBlock2;
        }
        return textBlock;
    }
}
