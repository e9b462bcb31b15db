package handlers

import androidx.datastore.preferences.core.MutablePreferences
import app.session2.SessionIdKeys
import fraud.FraudDataRepository
import listing.ListLoader

/**
 * A piece of work run on another context (withContext) or as a preferences edit; kind picks it:
 * 1 hands a request's result to its RequestCoordinator, 2 its failure, 4 hands a loaded list to
 * its ListLoader, 5 reads the stored fraud detection data, 9 stores a session id in the edited
 * preferences. The ContextTask functions below make them, typed by what the work gives back.
 */
class ContextTask<R> internal constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?
) : suspend (Any?) -> R {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(argument: Any?): R {
        val result: Any? = when (kind) {
            1 -> (first as RequestCoordinator).deliverSuccess(second)
            2 -> (first as RequestCoordinator).deliverFailure(second as Throwable)
            4 -> (first as ListLoader).deliver(second as List<*>?)
            5 -> (first as FraudDataRepository.LocalStore).read()
            9 -> {
                (argument as MutablePreferences)[SessionIdKeys.SESSION_ID_KEY] = first as String
                Unit
            }
            else -> throw IllegalStateException("ContextTask kind $kind has no work")
        }
        return result as R
    }

    override fun toString(): String = "ContextTask(kind=$kind)"
}

/** The work of kind on first and second (the third value is not used by these kinds). */
fun ContextTask(first: Any?, second: Any?, third: Any?, kind: Int): ContextTask<Any?> = ContextTask(kind, first, second)

/** The work of kind on first and second. */
fun ContextTask(first: Any?, second: Any?, kind: Int): ContextTask<Any?> = ContextTask(kind, first, second)

/** A preferences edit (kind 9) that stores sessionId as the session's id. */
fun ContextTask(sessionId: String, second: Any?, kind: Int): ContextTask<Unit> = ContextTask(kind, sessionId, second)
