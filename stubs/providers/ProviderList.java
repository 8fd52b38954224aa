// Stand-in for Firebase's LazySet, not the real library: providers wait in pendingProviders until
// values is made.
package providers;

import java.util.LinkedHashSet;
import java.util.Set;

import inject.Provider;

public final class ProviderList implements Provider {
    public final Set<Provider> pendingProviders = new LinkedHashSet<>();
    public volatile Set<Object> values;

    @Override
    public synchronized Object get() {
        if (values == null) {
            values = new LinkedHashSet<>();
            for (Provider provider : pendingProviders) {
                values.add(provider.get());
            }
            pendingProviders.clear();
        }
        return values;
    }
}
