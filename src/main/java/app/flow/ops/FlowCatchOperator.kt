/*
 * Collects upstream through catchImpl; a non-null throwable it returns is handed to the handler
 * along with the same collector, which can emit fallback values.
 */
package app.flow.ops

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector

internal class FlowCatchOperator<T : Any?>(
    private val upstream: Flow2<T>,
    private val handler: suspend (FlowCollector<T>, Throwable) -> Unit
) : Flow2<T> {
    @Suppress("LocalVariableName")
    override suspend fun collect(collector: FlowCollector<T>) {
        val ___exception = catchImpl(upstream, collector)
        if (___exception != null) handler(collector, ___exception)
    }
}
