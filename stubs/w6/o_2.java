// Stand-in for the User Messaging Platform's consent form data (obfuscated w6.o_2), not the real
// library; none is ever built here.
package w6;

public class o_2 {
}
