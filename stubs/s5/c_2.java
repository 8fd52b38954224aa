// Stand-in for a Google Mobile Ads callback interface (obfuscated s5.c_2), not the real library:
// q takes a string and tells whether it was handled.
package s5;

public interface c_2 {
    boolean q(String string);
}
