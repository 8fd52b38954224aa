// Stand-in for Kotlin's internal AbstractList.checkRangeIndexes (obfuscated y9.e_2), not the real
// library.
package y9;

public final class e_2 {
    public static void m(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }
}
