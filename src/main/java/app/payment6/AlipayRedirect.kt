package app.payment6

import android.net.Uri
import results.ParseResult

/**
 * The next action of a payment paid with Alipay: the data the Alipay app is started with, the
 * return URL it comes back to (null when it was not a stripe.com https URL), and the web page
 * with its return URL for when the app is not installed.
 */
data class AlipayRedirect(
    val data: String,
    val appReturnUrl: String?,
    val webViewUrl: Uri,
    val webViewReturnUrl: String?,
) : ParseResult
