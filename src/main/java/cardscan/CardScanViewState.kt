package cardscan

/** What the card scan screen shows for the scanner's state. */
sealed class CardScanViewState
