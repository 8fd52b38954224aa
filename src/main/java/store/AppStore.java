package store;

/**
 * The type of MyApplication.appStore, a static field that nothing in the app reads or writes.
 */
public final class AppStore {
}
