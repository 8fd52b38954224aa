// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated app.tasks.z_2), not the real
// library: kind 25 is the retry failure listener; it keeps nothing (the stand-in never fails, so
// nothing calls it).
package app.tasks;

public class z_2 {

    public z_2(int kind, Object owner) {
    }
}
