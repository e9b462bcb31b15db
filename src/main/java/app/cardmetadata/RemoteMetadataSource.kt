// Written from its caller (app.payment.threeds2.RetryableTask, kind 10): the card metadata source that asks Stripe's card metadata host.
package app.cardmetadata

import app.api.EventRequestFactory
import app.request.RequestExecutor
import app.request.RequestOptions
import flows.ReadOnlyState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import lists.ListRequest
import lists.ListSource
import lists.ListStore
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import payment3.ApplicationHolder

/**
 * Answers a card number prefix (the request's key) with the card ranges the card metadata host
 * gives for it (the "data" array's objects, as maps), keeping each answer in [store]. While a
 * request runs its status is true. A failed request answers null.
 */
class RemoteMetadataSource(
    @JvmField val api: ApplicationHolder,
    @JvmField val options: RequestOptions,
    @JvmField val store: ListStore,
    @JvmField val executor: RequestExecutor,
    @JvmField val requests: EventRequestFactory,
) : ListSource {
    private val loading = MutableStateFlow(false)

    override fun statusFlow(): ReadOnlyState<*> = ReadOnlyState(loading)

    override suspend fun fetch(request: ListRequest): List<*>? {
        val prefix = request.key?.toString() ?: return null
        loading.value = true
        try {
            val ranges = withContext(Dispatchers.IO) { load(prefix) } ?: return null
            store.put(prefix, ranges)
            return ranges
        } finally {
            loading.value = false
        }
    }

    private fun load(prefix: String): List<Map<String, Any?>>? = try {
        val url = (api.metadataBase + "card-metadata").toHttpUrl().newBuilder()
            .addQueryParameter("key", options.apiKey)
            .addQueryParameter("bin_prefix", prefix)
            .build()
        HTTP.newCall(Request.Builder().url(url).get().build()).execute().use { response ->
            val body = response.body?.string()
            if (!response.isSuccessful || body == null) {
                null
            } else {
                val data = JSONObject(body).optJSONArray("data")
                (0 until (data?.length() ?: 0)).map { i ->
                    val range = data!!.getJSONObject(i)
                    range.keys().asSequence().associateWith { key -> range.opt(key) }
                }
            }
        }
    } catch (e: Exception) {
        null
    }

    private companion object {
        val HTTP = OkHttpClient()
    }
}
