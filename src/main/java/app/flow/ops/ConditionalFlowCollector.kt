/*
 * Lets values pass once the predicate first returns false: earlier values are dropped, and the
 * shared flag then lets every later value through unchecked.
 */
package app.flow.ops

import kotlin.jvm.internal.Ref.BooleanRef as Flag
import kotlinx.coroutines.flow.FlowCollector

internal class ConditionalFlowCollector<T : Any?>(
    private val flag: Flag,
    val collector: FlowCollector<T>,
    private val predicate: suspend (T) -> Boolean
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if (flag.element) collector.emit(value)
        else if (!predicate(value)) {
            flag.element = true
            collector.emit(value)
        }
    }
}
