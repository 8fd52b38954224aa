// Stand-in for Google Mobile Ads' client flags as the app names them (adsclient.ClientFlags), not the real
// library: every flag reads false.
package adsclient;

public class ClientFlags {
    public static final ClientFlags instance = new ClientFlags();

    public final Reader reader = new Reader();

    public static class Reader {
        public Object get(Object flag) {
            return Boolean.FALSE;
        }
    }
}
