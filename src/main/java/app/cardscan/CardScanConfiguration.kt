package app.cardscan

/** How the card scan screen is configured: the elements session it belongs to, if any. */
data class CardScanConfiguration(val elementsSessionId: String?)
