// Stand-in for the Material library's styleable arrays as the app names them (styleable.Styleables), not
// the real library: the arrays come from the app's R, which aapt builds with Material's attributes.
package styleable;

import com.galrovel.easynotepad.R;

public final class Styleables {
    public static final int[] MATERIAL_CALENDAR = R.styleable.MaterialCalendar;

    private Styleables() {
    }
}
