/*
 * Copies each folded coroutine context element into the array and advances the shared index by
 * one.
 */
package app.coroutines.serialization


import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

internal class ContextFoldAction(
    private val elements: Array<CoroutineContext>,
    private val counter: Ref.IntRef
) : Function2<Unit, CoroutineContext.Element, Unit> {

    override fun invoke(unused: Unit, element: CoroutineContext.Element) {
        // The post-increment writes the current slot, then moves on.
        elements[counter.element++] = element
    }
}
