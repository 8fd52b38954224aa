// Stand-in for iText layout's ElementPropertyContainer, not the real library. Property ids are
// iText's (14 BOTTOM, 34 LEFT, 52 POSITION, 77 WIDTH, ...); oc.a_2 reads them when it hands the
// element to OpenPDF.
package document.base;

import java.util.HashMap;

import document.value.Units;

public abstract class BaseElement {
    public final HashMap<Integer, Object> properties = new HashMap<>();

    public Object getProperty(int property) {
        return properties.get(property);
    }

    public final void setProperty(int property, Object value) {
        properties.put(property, value);
    }

    /** Places the element at left/bottom in points, out of the flow (POSITION 4 = FIXED). */
    public final void setFixedPosition(float left, float bottom, Units width) {
        setProperty(52, 4);
        setProperty(34, left);
        setProperty(14, bottom);
        setProperty(77, width);
    }
}
