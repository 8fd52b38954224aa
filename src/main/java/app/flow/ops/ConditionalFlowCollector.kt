package app.flow.ops

import app.collections2.Flag

internal class ConditionalFlowCollector<T : Any?>(
    private val flag: Flag,
    val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    /**
     * Skips values while predicate is true; after the first false, every value passes unchecked.
     */
    override suspend fun emit(value: T) {
        if (flag.value) collector.emit(value)
        else if (!predicate(value)) {
            flag.value = true
            collector.emit(value)
        }
    }
}
