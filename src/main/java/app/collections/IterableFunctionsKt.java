/*
 * Estimates how many elements an Iterable holds, using a Collection's exact size and a fixed 10
 * for anything else, without iterating.
 */
package app.collections;

import com.bumptech.glide.d_2;

import java.util.Collection;

public abstract class IterableFunctionsKt extends d_2 {

    public static int estimatedSize(Iterable iterable) {
        if (iterable instanceof Collection) {
            return ((Collection) iterable).size();
        }
        return 10;
    }
}
