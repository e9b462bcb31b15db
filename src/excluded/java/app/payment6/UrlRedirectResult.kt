package app.payment6

import android.net.Uri
import results.ParseResult

/** A payment's next step: open [url]; the flow comes back at [returnUrl] (empty when none is given). */
data class UrlRedirectResult(
    @JvmField val url: Uri,
    @JvmField val returnUrl: String?,
) : ParseResult
