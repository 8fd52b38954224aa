// Stand-in for kotlinx.coroutines' internal catchImpl (not reachable from outside the library),
// not the real library: collects upstream into collector and returns the upstream exception, if
// any; an exception thrown downstream is rethrown.
package app.flow.ops

import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> catchImpl(upstream: Flow<T>, collector: FlowCollector<T>): Throwable? {
    val fromDownstream = Ref.ObjectRef<Throwable?>()
    try {
        @Suppress("UNCHECKED_CAST")
        upstream.collect(ExceptionTrackingCollector(collector as FlowCollector<Any?>, fromDownstream) as FlowCollector<T>)
    } catch (e: Throwable) {
        val downstream = fromDownstream.element
        if (e === downstream) throw e
        if (e is CancellationException) coroutineContext.ensureActive()
        if (downstream == null) return e
        if (e is CancellationException) {
            downstream.addSuppressed(e)
            throw downstream
        }
        e.addSuppressed(downstream)
        throw e
    }
    return null
}
