/*
 * Runs submitted tasks one at a time, in submission order, on the wrapped executor. execute()
 * wraps each task in a DispatchRunnable, queues it, and starts dispatch only when nothing is
 * active; each wrapper calls scheduleNext() when its task ends, which polls the next wrapper and
 * hands it to the executor. The lock guards tasks and active together.
 */
package app.tasks;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

import runtime.Checks;

public final class SerialExecutor implements Executor
{
    /**
     * The wrapper currently handed to the executor, or null when the queue is idle; execute() uses
     * null to decide whether to start dispatching.
     */
    public Runnable active;
    public final Executor executor;
    public final Object lock;
    /**
     * Kind 0 wraps tasks as DispatchRunnable kind 0; any other kind null-checks its arguments and
     * wraps tasks as kind 6.
     */
    public final int kind;
    public final ArrayDeque tasks;

    public SerialExecutor(Executor executor, int kind)
    {
        this.kind = kind;
        if (kind != 1)
        {
            this.lock = new Object();
            this.tasks = new ArrayDeque();
            this.executor = executor;
            return;
        }
        Checks.requireParameter(executor, "executor");
        this.executor = executor;
        this.tasks = new ArrayDeque();
        this.lock = new Object();
    }

    public final void scheduleNext()
    {
        switch (this.kind)
        {
            case 0:
                synchronized (this.lock)
                {
                    // poll() returns null on an empty queue, which resets active to null so the
                    // next execute() starts dispatching again.
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null)
                    {
                        this.executor.execute(runnable);
                    }
                    return;
                }
            default:
                synchronized (this.lock)
                {
                    Runnable runnable = (Runnable) this.tasks.poll();
                    this.active = runnable;
                    if (runnable != null)
                    {
                        this.executor.execute(runnable);
                    }
                    return;
                }
        }
    }

    @Override
    public final void execute(Runnable runnable)
    {
        switch (this.kind)
        {
            case 0:
                synchronized (this.lock)
                {
                    // Only a task added to an idle queue triggers scheduleNext() here; later tasks
                    // wait until the running wrapper advances the queue.
                    this.tasks.add(new DispatchRunnable(this, 0, runnable));
                    if (this.active == null)
                    {
                        scheduleNext();
                    }
                    return;
                }
            default:
                Checks.requireParameter(runnable, "command");
                synchronized (this.lock)
                {
                    this.tasks.offer(new DispatchRunnable(this, runnable));
                    if (this.active == null)
                    {
                        scheduleNext();
                    }
                    return;
                }
        }
    }
}
