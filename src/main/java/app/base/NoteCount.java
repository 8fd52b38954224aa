/*
 * Immutable pair of counts whose equality and hash are built from both fields.
 */
package app.base;

public final class NoteCount {
    public final int dataCount;
    public final int fragmentCount;

    public NoteCount(int dataCount, int fragmentCount) {
        this.dataCount = dataCount;
        this.fragmentCount = fragmentCount;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NoteCount)) {
            return false;
        }
        NoteCount noteCount = (NoteCount) obj;
        if (this.dataCount != noteCount.dataCount) {
            return false;
        }
        return this.fragmentCount == noteCount.fragmentCount;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is 31 * dataCount +
        // fragmentCount; for example (2, 3) gives 62 + 3 = 65.
        return Integer.hashCode(this.fragmentCount) + (Integer.hashCode(this.dataCount) * 31);
    }

    public final String toString() {
        return "NoteCount(dataCount=" + this.dataCount + ", fragmentCount=" + this.fragmentCount + ")";
    }
}
