package app.store

import kotlin.coroutines.Continuation
import app.flow.ValueFlow
import app.storage.TransformLambda

/**
 * The store a ValueStore wraps (the role app.datastore.DataStoreImpl plays for JsonHelper): the flow
 * of its current data, and the update that runs a transform on it.
 */
interface BackingStore {

    val dataFlow: ValueFlow

    /** Runs the transform on the current data and stores its result; suspends like updateData. */
    fun updateData(transform: TransformLambda, continuation: Continuation<*>?): Any?
}
