package cardscan

import cards.ScannedCard
import java.io.Serializable

/** The result a card scan screen returns when it read a card: the scanned card. */
data class CardScanCompletedResult(val scannedCard: ScannedCard) : Serializable
