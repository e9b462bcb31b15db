/*
 * Wraps a Kotlin function as a LiveData Observer that passes each new value straight to it.
 */
package app.lorvovel

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver : Observer<Any?>, FunctionAdapter {

    @JvmField val function: Function1<Any?, Unit>;
    @JvmField val mode: Int;

    constructor(function: Function1<Any?, Unit>, mode: Int) {
        this.function = function;
        this.mode = mode;
    }

    override fun onChanged(p0: Any?) {
        this.function.invoke(p0)
    }

    /**
     * Equality and hashCode depend only on the wrapped function, not on mode, so two wrappers of
     * one function compare equal.
     */
    override fun equals(obj: Any?): Boolean {
        return if (obj is Observer<*> && obj is FunctionAdapter) {
            function == obj.getFunctionDelegate()
        } else false;
    }

    override fun hashCode(): Int {
        return function.hashCode();
    }

    override fun getFunctionDelegate(): Function<*> {
        return this.function;
    }

}
