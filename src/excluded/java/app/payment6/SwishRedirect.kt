package app.payment6

import kotlinx.parcelize.Parcelize

/**
 * A payment redirect that carries the Swish mobile authentication URL.
 */
@Parcelize
data class SwishRedirect(
    val mobileAuthUrl: String
) : PaymentRedirect()
