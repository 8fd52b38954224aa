/*
 * Abstract container that answers property ids 102, 103 and 104 with ScaleMode.FIT and passes
 * every other id to the inherited getProperty; PNode and DivNode build on these defaults.
 */
package document.tree;

import document.property.PropertyProvider;
import document.value.ScaleMode;

/**
 * Container node that supplies default values for some layout properties.
 */
public abstract class PropertyNode extends ContainerNode implements PropertyProvider {
    @Override
    public Object getProperty(int property) {
        switch (property) {
            default: {
                break;
            }
            case 102: 
            case 103: 
            case 104: {
                return ScaleMode.FIT;
            }
        }
        return super.getProperty(property);
    }
}
