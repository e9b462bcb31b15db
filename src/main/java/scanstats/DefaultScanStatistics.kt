package scanstats

/** Counts what one scan went through (frames looked at, cards found) from its start. */
class DefaultScanStatistics(
    val scanType: ScanType,
    private val clock: () -> Long = System::currentTimeMillis,
) {
    private val startedAt = clock()
    var framesProcessed: Int = 0
        private set
    var cardsFound: Int = 0
        private set

    fun frameProcessed(cardFound: Boolean) {
        framesProcessed++
        if (cardFound) cardsFound++
    }

    /** The figures so far, by name. */
    fun snapshot(): Map<String, Any> = linkedMapOf(
        "scan_type" to scanType.name,
        "duration_ms" to (clock() - startedAt),
        "frames_processed" to framesProcessed,
        "cards_found" to cardsFound,
    )
}
