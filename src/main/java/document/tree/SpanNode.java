/*
 * Inline text element: createTree passes the text to a SpanRenderNode, and getTag creates its Span
 * tag once and reuses it. LinkNode extends this class and reuses both the text and the tag field.
 */
package document.tree;

import app.parse.TextBlock;
import document.property.PropertyProvider;
import document.render.RenderNode;
import document.render.SpanRenderNode;

/**
 * Inline element holding a non-null text.
 */
public class SpanNode extends ContainerNode implements PropertyProvider {
    public TextBlock tag;
    public final String text;

    /**
     * Null text throws IllegalArgumentException before the field is set, so every SpanNode and
     * LinkNode holds a non-null text.
     */
    public SpanNode(String string) {
        if (string != null) {
            this.text = string;
        } else {
            throw new IllegalArgumentException();
        }
    }

    @Override
    public RenderNode createTree() {
        SpanRenderNode spanRenderNode = new SpanRenderNode(this, this.text);
        return spanRenderNode;
    }

    @Override
    public TextBlock getTag() {
        TextBlock textBlock;
        TextBlock textBlock2 = this.tag;
        if (textBlock2 == null) {
            textBlock = new TextBlock("Span");
            this.tag = textBlock;
        } else {
            textBlock = textBlock2;
        }
        return textBlock;
    }
}
