// Stand-in for a library task holding its future result (R8-renamed), not the real library.
package completion;

import androidx.concurrent.futures.ResolvableFuture;

public final class PendingTask {
    public final ResolvableFuture<Object> result = ResolvableFuture.create();
}
