package scanstate

/** The scanner has read the card. */
object FinishedScanState : ScanState()
