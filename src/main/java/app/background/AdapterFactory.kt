package app.background

import app.http.HttpHeader
import app.http.HttpMethod
import app.http.HttpRequestData
import app.tunnel2.Tunnel
import endpoint.HostPort
import json.JsonArray
import json.JsonObject
import net.rentarex.NetworkRequest2
import net.rentarex.NetworkRequestOptions
import tls.CertificatePins
import tls.CipherSuite
import tls.TlsSettings
import transport.HttpProtocol

/**
 * Makes the adapters of one kind (the kind picks which adapter it builds).
 */
class AdapterFactory(val kind: Int) {

    /**
     * Reads a network request back from the JSON form AddressFormatter.networkRequestToMap writes
     * (the same keys; byte arrays are base64 without line breaks); null for a null object.
     */
    fun fromJson(json: JsonObject?): NetworkRequest2? {
        json ?: return null
        val schemeName = json.optString("scheme", null)
        val scheme = HttpProtocol.values().firstOrNull { it.value == schemeName }
        val address = json.optJsonObject("host_address")
        val hostAddress = address?.let { HostPort(it.optString("host", null), it.getInt("port")) }

        val data = json.optJsonObject("http_request_data")?.let { d ->
            val methodName = d.optString("method", null)
            val method = HttpMethod.values().firstOrNull { it.value == methodName }
            val headers = ArrayList<HttpHeader<String, String>>()
            d.optArray("headers")?.let { array ->
                for (i in 0 until array.length()) {
                    val header = array.opt(i) as? JsonObject ?: continue
                    for (name in header.map.keys) {
                        headers.add(HttpHeader(name, header.optString(name, null)))
                    }
                }
            }
            HttpRequestData(method, d.optString("query", null), headers, d.optString("payload", null)?.let(::decode))
        }

        val pinning = json.optJsonObject("certificate_pinning")?.let { p ->
            val hashes = p.optArray("public_key_hashes")?.let { array ->
                (0 until array.length()).map { decode(array.getString(it)) }
            }
            CertificatePins(p.optString("hostname", null), hashes)
        }

        val tls = json.optJsonObject("tls_client_hello")?.let { t ->
            TlsSettings(t.optString("sni", null), null).apply {
                permute = t.optBoolean("permute")
                sortCiphers = t.optBoolean("sort_ciphers")
                grease = t.optBoolean("grease")
                echGrease = t.optBoolean("ech_grease")
                forceCtVerify = t.optBoolean("force_ct_verify")
                useSessionTicket = t.optBoolean("use_session_ticket")
                alps = t.optString("alps", null)
                ciphers = codes(t, "ciphers")?.mapNotNullTo(ArrayList()) { c ->
                    CipherSuite.values().firstOrNull { it.suiteId == c }
                }
                val strategy = t.optString("cipher_strategy", null)
                cipherStrategy = app.cipher.CipherStrategy.values().firstOrNull { it.value == strategy }
                echConfigList = t.optString("ech_config_list", null)?.let(::decode)
                certCompressAlgs = codes(t, "cert_compress_algs")?.mapNotNullTo(ArrayList()) { c ->
                    app.hashing.HashAlgorithm.values().firstOrNull { it.code == c }
                }
                certVerifyAlgs = codes(t, "cert_verify_algs")?.mapNotNullTo(ArrayList()) { c ->
                    app.tls.SignatureScheme.values().firstOrNull { it.code.toInt() == c }
                }
                overrideAlpn = t.optArray("override_alpn")?.let { array ->
                    (0 until array.length()).mapTo(ArrayList()) { array.getString(it) }
                }
                supportedGroups = codes(t, "supported_groups")?.mapNotNullTo(ArrayList()) { c ->
                    app.keyexchange.KeyExchange.values().firstOrNull { it.code == c }
                }
            }
        }

        val options = json.optJsonObject("options")?.let { o ->
            NetworkRequestOptions(o.getLong("connect_timeout"), o.getLong("write_timeout"), o.getLong("read_timeout"))
        }
        val tunnel = json.optJsonObject("tunnel")?.let { Tunnel(it.optString("name", null)) }
        return NetworkRequest2(scheme, hostAddress, data, pinning, tls, options, tunnel)
    }

    private fun JsonObject.optBoolean(key: String): Boolean = opt(key) == true

    /** The numbers of a "-"-joined list ("4865-4866"); null when the key is missing. */
    private fun codes(json: JsonObject, key: String): List<Int>? =
        json.optString(key, null)?.split("-")?.mapNotNull { it.trim().toIntOrNull() }

    private fun decode(text: String): ByteArray = android.util.Base64.decode(text, android.util.Base64.NO_WRAP)
}
