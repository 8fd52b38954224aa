// Stand-in for the tasks library's task class as the app names it (tasks.AsyncResult), not the real
// library: a result that completes once and then runs its listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class AsyncResult {
    public interface OnComplete {
        void onComplete(AsyncResult result);
    }

    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private Object result;
    private Exception error;

    public synchronized boolean isSuccessful() {
        return complete && error == null;
    }

    public synchronized Object getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (error != null) {
            // Plain RuntimeException here; the Play services Task throws
            // RuntimeExecutionException.
            throw new RuntimeException(error);
        }
        return result;
    }

    public AsyncResult addCompleteListener(Executor executor, OnComplete listener) {
        Runnable run = () -> executor.execute(() -> listener.onComplete(this));
        synchronized (this) {
            if (!complete) {
                pending.add(run);
                return this;
            }
        }
        run.run();
        return this;
    }

    /**
     * Completing twice overwrites here; the Play services Task throws instead.
     */
    public void complete(Object result, Exception error) {
        List<Runnable> listeners;
        synchronized (this) {
            this.result = result;
            this.error = error;
            complete = true;
            listeners = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable run : listeners) {
            run.run();
        }
    }
}
