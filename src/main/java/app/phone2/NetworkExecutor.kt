/*
 * Runs network requests through a client and a connection pool, each created on the first execute
 * and reused after. Each request is deferred with the pool and context, then chained with a
 * MultiHolder holding the request and this executor, and returned as a Single2.
 */
package app.phone2

import android.content.Context

import app.ui3.SingletonFactory
import app.locale.MultiHolder
import app.rx.Single2
import net.garrobex.RequestExecutor
import net.rentarex.NetworkRequest2
import http.client.RequestDeferrer

import okhttp3.ConnectionPool

class NetworkExecutor(private val context: Context) : RequestExecutor {
    private val clientLazy: Lazy<Any?> = lazy(SingletonFactory(24))
    private val connectionPoolLazy: Lazy<Any?> = lazy(SingletonFactory(25))

    override fun execute(networkRequest: NetworkRequest2): Single2<Any?> {
        val value = clientLazy.value as RequestDeferrer
        val value2 = connectionPoolLazy.value as ConnectionPool
        val request = RequestDeferrer.createDeferredRequest(networkRequest, value2, context)
        return Single2.from(Z2.g_2.x(gi.i_2(request, MultiHolder(10, networkRequest, this), 1)))
    }
}
