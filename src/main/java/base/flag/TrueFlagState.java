/*
 * u_2 subclass built over a given i_2 whose d() always returns true.
 */
package base.flag;

import zb.i_2;
import zb.u_2;

public final class TrueFlagState extends u_2 {
    @Override
    public final boolean d() {
        return true;
    }

    public TrueFlagState(i_2 flag) {
        super(flag);
    }
}
