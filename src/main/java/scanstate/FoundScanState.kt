package scanstate

/** The scanner found a card and is confirming its number. */
object FoundScanState : ScanState()
