package app.flow.ops

import app.collections2.DialogHolder

internal class ExceptionTrackingCollector(
    val collector: FlowCollector<Any?>,
    val holder: DialogHolder
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        try {
            collector.emit(value)
        } catch (e: Throwable) {
            // Record the downstream exception, then rethrow so collection still stops with it.
            holder.value = e
            throw e
        }
    }
}
