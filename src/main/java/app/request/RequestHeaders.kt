package app.request

import java.util.Locale

/** The headers the payment API's requests and pages are loaded with. */
class RequestHeaders {

    /** The charset and language the app accepts, and the client it identifies as. */
    fun create(): Map<String, String> {
        val locale = Locale.getDefault()
        val language = if (locale.country.isNullOrEmpty()) locale.language else "${locale.language}-${locale.country}"
        return mapOf(
            "Accept-Charset" to "UTF-8",
            "Accept-Language" to language,
            "User-Agent" to "Stripe/v1 AndroidBindings",
        )
    }
}
