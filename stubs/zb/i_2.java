// Stand-in for iText's PdfDictionary (obfuscated zb.i_2), not the real library.
package zb;

import java.util.LinkedHashMap;

public class i_2 extends s_2 {
    public final LinkedHashMap<o_2, s_2> map = new LinkedHashMap<>();

    /** put */
    public final s_2 Q(o_2 key, s_2 value) {
        return map.put(key, value);
    }

    /** get(key, asDirect): this model keeps every value direct. */
    public final s_2 F(o_2 key, boolean asDirect) {
        return map.get(key);
    }

    /** remove */
    public final s_2 S(o_2 key) {
        return map.remove(key);
    }
}
