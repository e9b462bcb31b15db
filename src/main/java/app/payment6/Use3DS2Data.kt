// The next action of a payment that must be authenticated through 3DS2.
package app.payment6

import results.ParseResult

data class Use3DS2Data(
    val source: String,
    val serverName: String,
    val transactionId: String,
) : ParseResult, SdkNextAction
