// Stand-in for iText's HashCode helper, not the real library: a running hash the caller mixes
// into itself.
package hashing;

public final class HashAccumulator {
    public int hash;

    public HashAccumulator(int seed) {
        this.hash = seed;
    }

    @Override
    public int hashCode() {
        return hash;
    }
}
