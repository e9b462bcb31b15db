/*
 * Wraps request execution in a deferred single. RequestExecutor.execute runs with the shared
 * connection pool only after the returned single is subscribed to, not when this method is called.
 */
package http.client

import android.content.Context
import app.rx.Single2
import net.rentarex.NetworkRequest2
import okhttp3.ConnectionPool
import app.flow.FlowUtils
import app.rxops.single.DeferredSingle
import java.util.concurrent.Callable

object RequestDeferrer {

    fun createDeferredRequest(
        networkRequest: NetworkRequest2,
        connectionPool: ConnectionPool,
        context: Context
    ): Single2<HttpRequestResult> {
        // Nothing is executed until the returned single is subscribed to
        val job =
            FlowUtils.defer(DeferredSingle(Callable {
                RequestExecutor.execute(networkRequest, connectionPool)
            }, 0)) as Single2<HttpRequestResult>

        return job
    }
}
