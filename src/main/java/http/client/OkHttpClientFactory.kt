/*
 * Builds an OkHttp client for one request and turns that request into an OkHttp Request.
 * buildClient pairs the platform's default X509 trust manager with an SSL context chosen from the
 * request's highest allowed TLS version. It limits the connection spec to the request's TLS
 * version range, or to cleartext for plain HTTP, and adds a pinning hostname verifier and any
 * configured timeouts. The caller passes in the connection pool, so clients built for different
 * requests can share connections.
 */
package http.client

import host.HostUtil
import app.logging.Logger2
import net.rentarex.NetworkRequest2
import transport.HttpProtocol
import tls.TlsVersionName
import java.time.Duration
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.ConnectionPool
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.TlsVersion

internal abstract class OkHttpClientFactory {

    /**
     * Created from this.javaClass, so log entries carry the concrete subclass's name rather than
     * this abstract class.
     */
    protected val logger = Logger2.create(this.javaClass)

    fun buildClient(networkRequest: NetworkRequest2, connectionPool: ConnectionPool): OkHttpClient {
        val trustManagerFactory =
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory use the platform's default trusted certificate
        // authorities.
        trustManagerFactory.init(null as KeyStore?)

        val trustManager = trustManagerFactory.trustManagers[0]
        // The same trust manager is given to the SSL context and to OkHttp's sslSocketFactory
        // below.
        val x509TrustManager = trustManager as X509TrustManager

        val tlsClientHello = networkRequest.tlsClientHello
        val sslContext: SSLContext = try {
            // Maps the highest allowed version to a JSSE protocol name; a missing hello or missing
            // maxVersion selects "TLSv1.3", and TLS_1_1 gives "TLSv1.1".
            val forRequest = when (tlsClientHello?.maxVersion) {
                TlsVersionName.TLS_1_0 -> "TLSv1"
                TlsVersionName.TLS_1_1 -> "TLSv1.1"
                TlsVersionName.TLS_1_2 -> "TLSv1.2"
                else -> "TLSv1.3"
            }

            SSLContext.getInstance(forRequest)
                .let { context ->
                    if (context.provider == null) {
                        logger.error(
                            IllegalStateException("Can't find the ssl provider for protocol: $forRequest")
                        )
                        // A context without a provider is replaced by a generic "TLS" context
                        // instead of being used.
                        SSLContext.getInstance("TLS").apply {
                            init(null, arrayOf(x509TrustManager), null)
                        }
                    } else {
                        context.apply {
                            init(null, arrayOf(x509TrustManager), null)
                        }
                    }
                }
        } catch (t: Throwable) {
            // Any failure, whether an unsupported protocol name or a failing init, is logged and
            // replaced by a generic "TLS" context, so building the client goes on.
            logger.error(t)
            SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(x509TrustManager), null)
            }
        }

        val socketFactory = sslContext.socketFactory
        // A plain HTTP request gets only the cleartext spec, so that client cannot negotiate TLS.
        val connectionSpecs = if (networkRequest.scheme == HttpProtocol.HTTP) {
            ConnectionSpec.CLEARTEXT
        } else {
            // Starts from MODERN_TLS and narrows only its TLS versions.
            ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).apply {
                if (tlsClientHello == null) {
                    return@apply
                } else {
                    val minVersion = tlsClientHello.minVersion
                    val maxVersion = tlsClientHello.maxVersion

                    // If either bound is missing, MODERN_TLS keeps its own default versions.
                    if (minVersion == null || maxVersion == null) return@apply

                    val versions: List<Pair<TlsVersionName, TlsVersion>> = listOf(
                        TlsVersionName.TLS_1_0 to TlsVersion.TLS_1_0,
                        TlsVersionName.TLS_1_1 to TlsVersion.TLS_1_1,
                        TlsVersionName.TLS_1_2 to TlsVersion.TLS_1_2,
                        TlsVersionName.TLS_1_3 to TlsVersion.TLS_1_3
                    )

                    val minIndex = versions.indexOfFirst { it.first == minVersion }
                    // The +1 makes maxIndex an exclusive end for subList: min TLS_1_1 (index 1)
                    // and max TLS_1_2 (index 2) give subList(1, 3), which is TLS 1.1 and 1.2.
                    val maxIndex = versions.indexOfFirst { it.first == maxVersion } + 1

                    tlsVersions(*versions.subList(minIndex, maxIndex).map { it.second }.toTypedArray())
                }
            }.build()
        }

        // With no pins it falls back to OkHttp's standard hostname check; with pins at least one
        // peer public key hash has to match.
        val hostnameVerifier = PinningHostnameVerifier(networkRequest.certificatePinning)

        val client =
            OkHttpClient.Builder()
                .apply {
                    connectionPool(connectionPool)

                    // Without options the builder's default timeouts stay in place.
                    networkRequest.options?.let {
                        connectTimeout(Duration.ofMillis(it.connectTimeout))
                        readTimeout(Duration.ofMillis(it.readTimeout))
                        writeTimeout(Duration.ofMillis(it.writeTimeout))
                    }

                    // A failed connection attempt is not retried on another route or connection.
                    retryOnConnectionFailure(false)
                    sslSocketFactory(socketFactory, x509TrustManager)
                    connectionSpecs(listOf(connectionSpecs))
                    hostnameVerifier(hostnameVerifier)
                }
                .build()

        return client
    }

    companion object {
        /**
         * Builds the URL from scheme, host and port, then appends the query string unchanged, and
         * adds method, body and headers only when request data is present.
         */
        @JvmStatic
        fun toOkHttpRequest(networkRequest: NetworkRequest2): Request {
            val data = networkRequest.data
            val address = networkRequest.hostAddress
            // With no data the query is empty and the URL ends at the port.
            val query = data?.query ?: ""
            val host = address.host

            // IPv6 literals need brackets inside a URL
            return Request.Builder()
                .url("${networkRequest.scheme.asString}://${if (HostUtil.isIpv6Address(host)) "[$host]" else host}:${address.port}$query")
                .apply {
                    if (data != null) {
                        // A null payload sends the method without a body.
                        method(data.method.value, data.payload?.toRequestBody())
                        (data.headers as List<app.http.HttpHeader<String, String>>).forEach {
                            // addHeader keeps repeated header names instead of replacing earlier
                            // values.
                            addHeader(it.name, it.value)
                        }
                    }
                }
                .build()
        }
    }
}
