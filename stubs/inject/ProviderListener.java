// Stand-in for Firebase's Deferred.DeferredHandler, not the real library.
package inject;

public interface ProviderListener {
    void onProviderReady(Provider provider);
}
