// Written from its caller (app.payment.threeds2.RetryableTask, kind 10): where the card form looks up the card ranges of a number prefix.
package app.cardmetadata

import app.loading.LoadTask
import lists.ListRequest
import lists.ListSource
import lists.ListStore

/**
 * Answers a card number prefix with its card ranges: from [inMemory] (what [store] already holds)
 * when it has an answer, else from [remote]. [staticSource] is the fallback load task it was built
 * with; nothing reads it yet.
 */
class MetadataRepository(
    @JvmField val inMemory: ListSource,
    @JvmField val remote: ListSource,
    @JvmField val staticSource: LoadTask,
    @JvmField val store: ListStore,
) {
    suspend fun getAccountRanges(request: ListRequest): List<*>? {
        val key = request.key ?: return null
        if (store.entries.containsKey(key)) {
            return inMemory.fetch(request)
        }
        return remote.fetch(request)
    }
}
