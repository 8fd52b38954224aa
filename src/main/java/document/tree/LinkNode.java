/*
 * Link element built like SpanNode from non-null text. It differs only in rendering through a
 * LinkRenderNode given that text and in reporting a Link tag, which it stores in the inherited tag
 * field on first request.
 */
package document.tree;

import app.parse.TextBlock;
import document.render.LinkRenderNode;
import document.render.RenderNode;

public final class LinkNode extends SpanNode {
    public LinkNode(String string) {
        super(string);
    }

    @Override
    public final RenderNode createTree() {
        LinkRenderNode linkRenderNode = new LinkRenderNode(this, this.text);
        return linkRenderNode;
    }

    @Override
    public final TextBlock getTag() {
        TextBlock textBlock;
        TextBlock textBlock2 = this.tag;
        if (textBlock2 == null) {
            textBlock = new TextBlock("Link");
            this.tag = textBlock;
        } else {
            textBlock = textBlock2;
        }
        return textBlock;
    }
}
