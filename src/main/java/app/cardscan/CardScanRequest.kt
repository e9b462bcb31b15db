package app.cardscan

/** What the card scan screen is launched with: its configuration. */
data class CardScanRequest(val configuration: CardScanConfiguration)
