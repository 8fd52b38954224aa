/*
 * Stand-in, not the real library: an R8-renamed one-argument sink that MultiActionLambda's error
 * callback hands its value to for kinds other than 0 (what it was is not known).
 */
package hf;

public interface d_2 {
    void e(Object value);
}
