package app.cardscan

/** How the card scan screen runs: the id of the payment session it scans for (null: none). */
data class CardScanConfiguration(val elementsSessionId: String?)
