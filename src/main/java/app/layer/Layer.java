package app.layer;

import java.util.ArrayList;

import zb.i_2;
import zb.u_2;

/**
 * A layer that may contain child layers.
 */
public final class Layer extends u_2 {

    public Layer parentLayer;

    public String label;

    public boolean visible;

    public boolean enabled;

    public boolean selected;

    /**
     * Creates a new instance.
     */
    public Layer(i_2 categoryLayer) {
        super(categoryLayer);

    }

    @Override
    public boolean d() {
        return true;
    }


    public ArrayList childLayers;

    /**
     * Adds the specified child layer to this layer.
     *
     * @param childLayer
     *            The child layer.
     */
    public void addChildLayer(Layer childLayer) {

        // A child that already has a parent is rejected, so adding the same layer twice throws
        // instead of listing it twice.
        if(childLayer.parentLayer != null) {
            throw new IllegalArgumentException("Illegal argument: childLayer");
        }

        childLayer.parentLayer = this;

        // The list is created on the first add, so childLayers stays null for a layer that never
        // had a child.
        if (this.childLayers == null) {
            this.childLayers = new ArrayList();
        }
        this.childLayers.add(childLayer);
    }


}
