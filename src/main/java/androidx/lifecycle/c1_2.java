package androidx.lifecycle;

/** ViewModelProvider under its obfuscated name: {@code a} is get. */
public final class c1_2 extends ViewModelProvider {
    public c1_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    @SuppressWarnings("unchecked")
    public final ViewModel a(Class modelClass) {
        return get(modelClass);
    }
}
