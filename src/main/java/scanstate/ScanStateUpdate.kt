package scanstate

/** A change of the scanner's state, as the scan flow reports it to the screen. */
class ScanStateUpdate(val state: ScanState)
