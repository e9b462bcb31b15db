package scanstate

/** Where the card scanner stands: nothing found yet, a card found, or finished. */
sealed class ScanState
