// Stand-in for Google Mobile Ads' internal singleton of helpers (obfuscated n5.k_2), not the real
// library: A is the instance, c its AdUtil.
package n5;

import app.share.n0_2;

public final class k_2 {
    public static final k_2 A = new k_2();
    public final n0_2 c = new n0_2();
}
