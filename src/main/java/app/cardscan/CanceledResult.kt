package app.cardscan

import app.cancel.CancellationReason
import java.io.Serializable

/**
 * The result a card scan screen returns when it was left without a card: why it was cancelled.
 */
data class CanceledResult(val reason: CancellationReason) : Serializable
