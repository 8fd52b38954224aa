// Stand-in for iText layout's IRenderer, not the real library: each renderer turns its element
// into an OpenPDF element, which oc.a_2 writes.
package document.render;

import java.util.ArrayList;

import com.lowagie.text.Element;

import document.tree.ContainerNode;

public abstract class RenderNode {
    public final ContainerNode node;
    public final ArrayList<RenderNode> children = new ArrayList<>();

    protected RenderNode(ContainerNode node) {
        this.node = node;
    }

    public final void addChild(RenderNode child) {
        children.add(child);
    }

    /** getNextRenderer: a fresh renderer for the same element. */
    public abstract RenderNode copy();

    public abstract Element layout();
}
