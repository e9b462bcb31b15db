/*
 * Wraps a one-argument function as a FunctionAdapter whose equality and hash come from the wrapped
 * function. Objects that are not wrappers are never equal to it.
 */
package stripe

import kotlin.jvm.internal.FunctionAdapter

class FunctionWrapper(private val function: Function1<*, *>) : FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        if (other is FunctionWrapper) {
            return function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }
}
