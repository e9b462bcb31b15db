package cardscan

/** The scan screen state: a card found, being read. */
object ViewStateFound : CardScanViewState()
