package resources;

/**
 * The lock object that androidx.core's resource readers share; the list adapter reads it before
 * loading a colour or drawable, as the compiled code did. Nothing else is done with it.
 */
public final class ContextResources {
    public static final Object lock = new Object();

    private ContextResources() {
    }
}
