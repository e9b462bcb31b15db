package cardscan

/** The scan screen state: no card seen yet. */
object ViewStateNotFound : CardScanViewState()
