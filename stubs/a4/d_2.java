// Stand-in for Glide's MemoryCache under its R8 member names (obfuscated a4.d_2), not the real
// library: c put (returns what it evicts), g trimMemory, h clearMemory.
package a4;

public interface d_2 {
    String c(String first, String second);

    void g(int level);

    void h();
}
