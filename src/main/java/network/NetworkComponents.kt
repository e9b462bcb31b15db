package network

import okhttp3.ConnectionPool

/** The network pieces shared by the app's HTTP clients, made when first needed. */
class NetworkComponents {
    @JvmField
    val connectionPool: Lazy<ConnectionPool> = lazy { ConnectionPool() }
}
