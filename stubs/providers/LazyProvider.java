// Stand-in for Firebase's OptionalProvider, not the real library: a provider that gets its
// delegate later and then tells its listener.
package providers;

import inject.Provider;
import inject.ProviderListener;

public final class LazyProvider implements Provider {
    public static final Provider EMPTY_PROVIDER = () -> null;
    public volatile Provider delegate = EMPTY_PROVIDER;
    public ProviderListener listener;

    public LazyProvider(ProviderListener listener) {
        this.listener = listener;
    }

    @Override
    public Object get() {
        return delegate.get();
    }
}
