/*
 * Event loop whose getThread reports the thread given at construction, held in a final field.
 */
package async.core;

import kotlinx.coroutines.EventLoopImplBase;

public final class ThreadRefState extends EventLoopImplBase {
    public final Thread thread;

    public ThreadRefState(Thread thread) {
        this.thread = thread;
    }

    @Override
    public final Thread getThread() {
        return this.thread;
    }
}
