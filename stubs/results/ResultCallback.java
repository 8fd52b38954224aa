// Stand-in for a library task's result callback (R8-renamed, library not identified), not the real
// library.
package results;

public interface ResultCallback {
    void onResult(Object result);

    void onError(Exception error);
}
