package async.core;

/**
 * Holds one fixed thread, which getThreadRef returns unchanged.
 */
public final class ThreadRefState extends ThreadRefBase {
    public final Thread thread;

    public ThreadRefState(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThreadRef() {
        return this.thread;
    }
}
