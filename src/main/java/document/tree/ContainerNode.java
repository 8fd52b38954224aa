package document.tree;

import java.util.ArrayList;

import document.base.BaseElement;
import document.render.RenderNode;

/**
 * Element that holds ordered child elements and builds a render tree from them.
 */
public abstract class ContainerNode extends BaseElement implements TreeElement {
    /** Render node to use for the next build; replaced by its copy once used */
    public RenderNode cachedTree;
    
    /** Ordered child elements of this container */
    public final ArrayList children = new ArrayList();

    /**
     * Builds the render node of this element and adds the subtrees of all children to it.
     * Uses the pending render node when one is set, otherwise creates a new one.
     */
    public final RenderNode buildTree() {
        // A pending node is handed out only once: the field keeps a copy taken before this build's
        // children are added, so the next build gets a different instance.
        RenderNode renderNode = this.cachedTree;
        if (renderNode != null) {
            this.cachedTree = renderNode.copy();
        } else {
            renderNode = this.createTree();
        }
        ArrayList list = this.children;
        int n = 0;
        int n2 = list.size();
        // Children are built recursively in list order. Each entry must be a ContainerNode, or the
        // cast throws ClassCastException.
        while (n < n2) {
            Object child = list.get(n);
            ContainerNode containerNode = (ContainerNode)child;
            renderNode.addChild(containerNode.buildTree());
            ++n;
        }
        return renderNode;
    }

    /** Creates a new render node for this element */
    public abstract RenderNode createTree();
}
