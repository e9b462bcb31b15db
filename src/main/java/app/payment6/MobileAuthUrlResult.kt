package app.payment6

import results.ParseResult

/** A payment step finished in the bank's app or page: the mobile authentication URL to open. */
data class MobileAuthUrlResult(@JvmField val mobileAuthUrl: String) : ParseResult
