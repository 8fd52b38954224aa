/*
 * Static array helpers that build a list view, a joined string and a range copy.
 */
package app.collections;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import ga.o_2;

import pb.f_2;

public abstract class ArrayFunctionsKt extends f_2 {

    public static List asList(final Object[] objArr) {
        o_2.i(objArr, "<this>");
        // The list is a fixed-size view backed by objArr: set writes through to the array, and add
        // or remove throw.
        List asList = Arrays.asList(objArr);
        o_2.h(asList, "asList(...)");
        return asList;
    }

    public static String joinToString(final Object[] objArr) throws IOException {
        StringBuilder applyTo = new StringBuilder();
        ((Appendable) applyTo).append((CharSequence) "");
        int count = 0;
        for (Object obj : objArr) {
            count++;
            // The separator goes before every element except the first, so {1, null, "a"} gives
            // "1, null, a" and an empty array gives "".
            if (count > 1) {
                ((Appendable) applyTo).append((CharSequence) ", ");
            }
            applyTo.append(obj);
        }
        ((Appendable) applyTo).append((CharSequence) "");
        String sb = applyTo.toString();
        o_2.h(sb, "toString(...)");
        return sb;
    }

    public static void copyRange(
            final int i,
            int in,
            int out,
            final Object[] objArr,
            final Object[] objArr2
    ) {
        o_2.i(objArr, "<this>");
        o_2.i(objArr2, "destination");
        // Copies objArr[in, out) into objArr2 starting at index i; in=2, out=5, i=0 fills
        // objArr2[0..2], and out < in throws.
        System.arraycopy(objArr, in, objArr2, i, out - in);
    }
}
