// Stand-in for the User Messaging Platform's form builder (obfuscated w6.d_2), not the real library: b is
// the form to load; a() builds the form component, whose loader (d) has no form to show.
package w6;

public class d_2 {
    public o_2 b;

    public c_2 a() {
        c_2 component = new c_2();
        component.d = new v0_2(new j_2());
        return component;
    }
}
