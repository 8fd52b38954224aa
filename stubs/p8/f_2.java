// Stand-in for the User Messaging Platform's ConsentRequestParameters (obfuscated p8.f_2), not the real
// library: under-age tag (a), admob app id (b), debug settings (c).
package p8;

public class f_2 {
    public boolean a;
    public String b;
    public Object c;
}
