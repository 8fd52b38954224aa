package androidx.lifecycle;

/** ViewModelProvider.Factory under its obfuscated name: {@code f} is create. */
public interface a1_2 extends ViewModelProvider.Factory {
    ViewModel f(Class modelClass);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) f(modelClass);
    }
}
