// Stand-in for an R8-merged class of the User Messaging Platform (obfuscated s6.e_2), not the real
// library: kind 2 reloads the privacy form; with no network there is none to load.
package s6;

public class e_2 implements Runnable {

    public e_2(int kind, Object owner) {
    }

    @Override
    public void run() {
    }
}
