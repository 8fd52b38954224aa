// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated app.tasks.z_2), not the real
// library: kind 25 is the retry failure listener; it holds its kind and owner (the stand-in never fails,
// so nothing calls it).
package app.tasks;

public class z_2 {
    public final int kind;
    public final Object owner;

    public z_2(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
