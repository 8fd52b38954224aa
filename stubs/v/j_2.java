/*
 * Stand-in, not the real library: the R8-renamed completer of androidx.concurrent's
 * callback-to-future adapter, with the fields MultiActionLambda kind 0 reads. The future it
 * completes is androidx.concurrent's AbstractResolvableFuture.
 */
package v;

import androidx.concurrent.futures.AbstractResolvableFuture;

public final class j_2<T> {
    /** The tag. */
    public Object a;
    /** The future handed to the caller. */
    public Future<T> b;
    /** The future that reports cancellation. */
    public Object c;
    /** Set once a result, a failure or a cancellation was attempted. */
    public boolean d;

    public static final class Future<T> {
        public final Resolvable<T> F = new Resolvable<>();
    }

    public static final class Resolvable<T> extends AbstractResolvableFuture<T> {
        public boolean i(T value) {
            return set(value);
        }

        public boolean j(Throwable error) {
            return setException(error);
        }
    }
}
