// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated b9.a_2), not the real
// library: kind 19 is the consent-update failure listener; it keeps nothing (the stand-in consent
// update never fails, so nothing calls it).
package b9;

public class a_2 {

    public a_2(int kind, Object listener) {
    }
}
