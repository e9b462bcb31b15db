// Written from its caller (RequestDeferrer): builds, when the deferred request is subscribed, the OkHttp client the request is sent with.
package http.client

import app.rx.Single2
import net.rentarex.NetworkRequest2
import okhttp3.ConnectionPool
import okhttp3.OkHttpClient

/** What the deferred request yields: the client its mapper (MultiHolder.apply) sends the call with. */
typealias HttpRequestResult = OkHttpClient

internal object RequestExecutor : OkHttpClientFactory() {
    /** The client for [networkRequest] (its TLS and pins), sharing [connectionPool]. */
    fun execute(networkRequest: NetworkRequest2, connectionPool: ConnectionPool): Single2<HttpRequestResult> =
        Single2.just(buildClient(networkRequest, connectionPool))
}
