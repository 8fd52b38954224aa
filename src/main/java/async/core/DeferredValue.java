package async.core;

/**
 * A Job whose completion also yields a value, read through getResult.
 */
public interface DeferredValue extends Job {
    Object getResult();
}
