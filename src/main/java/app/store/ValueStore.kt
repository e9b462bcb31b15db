package app.store


import kotlin.coroutines.Continuation
import app.flow.ValueFlow

/**
 * A stored value that can be watched and changed: [data] gives its current and later values,
 * [updateData] replaces it with what the transform makes of it (a suspending call).
 */
interface ValueStore {
    fun data(): ValueFlow

    fun updateData(arg2: Function2<*, *, *>, arg3: Continuation<*>?): Any?
}
