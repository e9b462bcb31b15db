package scanstate

/** The scan ended with the card number [pan] read. */
class ScanCompleted(val pan: String)
