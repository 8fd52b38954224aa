// Stand-in for the User Messaging Platform's internal provider (obfuscated w6.v0_2), not the real library:
// a() gives the value it holds.
package w6;

public class v0_2 {
    private final Object value;

    public v0_2(Object value) {
        this.value = value;
    }

    public Object a() {
        return value;
    }
}
