// Stand-in for Firebase's inject.Provider, not the real library.
package inject;

public interface Provider {
    Object get();
}
