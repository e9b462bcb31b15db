package scanstate

/** The scanner sees no card yet. */
object NotFoundScanState : ScanState()
