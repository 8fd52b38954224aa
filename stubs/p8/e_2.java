// Stand-in for the User Messaging Platform's ConsentInformation interface (obfuscated p8.e_2), not the
// real library.
package p8;

public interface e_2 {
}
