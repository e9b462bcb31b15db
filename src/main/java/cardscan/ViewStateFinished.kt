package cardscan

/** The scan screen state: the card read. */
object ViewStateFinished : CardScanViewState()
