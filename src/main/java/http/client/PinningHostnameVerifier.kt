package http.client

import app.dispatch7.TaggedDispatcher
import delegates.LazyDelegate
import app.logging.Logger2
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.SSLSession
import okhttp3.internal.tls.OkHostnameVerifier
import tls.CertificatePins

class PinningHostnameVerifier(private val pins: CertificatePins?) : HostnameVerifier {

    private val loggerLazy = LazyDelegate.create(::createLogger)

    override fun verify(hostname: String, session: SSLSession): Boolean {
        val result = if (pins == null) OkHostnameVerifier.verify(hostname, session)
        else {
            with(pins) {
                // At least one peer certificate's public key has to match a pinned hash
                hashes?.also { hashes ->
                    val certificates = session.peerCertificates
                        .filterIsInstance<X509Certificate>()

                    if (certificates.isEmpty()) return@with false

                    val pinned = certificates.any { certificate ->
                        val encodedPublicKey = certificate.publicKey.encoded
                        val sha = TaggedDispatcher(20).digest(encodedPublicKey)
                        hashes.any { it.contentEquals(sha) }
                    }

                    if (!pinned) return@with false
                }

                // Without a pinned host, a matched public key hash stands in for the name check;
                // otherwise the requested hostname has to match the certificate
                if (host == null) hashes != null || OkHostnameVerifier.verify(hostname, session)
                else OkHostnameVerifier.verify(this.host!!, session)
            }
        }

        if (!result) {
            loggerLazy.value.warn("Failed certificate pinning for hostname: $hostname. Pinning: $pins")
        }

        return result
    }

    private fun createLogger(): Logger2 = Logger2.create(javaClass)
}
