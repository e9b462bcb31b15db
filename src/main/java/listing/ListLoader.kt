package listing

import kotlin.coroutines.CoroutineContext

/**
 * Loads a list from its source and hands it to onLoaded on resultContext (null when the request
 * had no query).
 */
class ListLoader(
    @JvmField val source: Source,
    @JvmField val resultContext: CoroutineContext,
    @JvmField val onLoaded: (List<*>?) -> Unit
) {
    /** Where the lists come from. */
    fun interface Source {
        suspend fun fetch(request: ListRequest): List<*>?
    }

    fun deliver(list: List<*>?) = onLoaded(list)
}
