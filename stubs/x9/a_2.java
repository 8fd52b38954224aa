// Stand-in for ProfileInstaller's DiagnosticsCallback as R8 left it (obfuscated x9.a_2), not the
// real library: o the one diagnostic the app reports, p onResultReceived.
package x9;

public interface a_2 {
    void o();

    void p(int code, Object data);
}
