package app.payment6

import results.ParseResult

/** A payment step that continues in a wallet app with the given prepay order. */
data class PrepayRequestResult(@JvmField val request: PrepayRequest) : ParseResult
