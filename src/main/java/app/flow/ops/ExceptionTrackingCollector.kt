/*
 * Forwards each value downstream; when the downstream collector throws, the throwable is stored in
 * the holder before being rethrown, marking it as a downstream failure.
 */
package app.flow.ops

import kotlin.jvm.internal.Ref.ObjectRef as DialogHolder
import kotlinx.coroutines.flow.FlowCollector

internal class ExceptionTrackingCollector(
    val collector: FlowCollector<Any?>,
    val holder: DialogHolder<Throwable?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            holder.element = e
            throw e
        }
    }
}
