// Stand-in for an R8-merged library interface (obfuscated z6.g_2) whose members are among those of
// x1.d_2, a4.d_2 and x9.a_2, not the real library.
package z6;

public interface g_2 extends x1.d_2, a4.d_2, x9.a_2 {
}
