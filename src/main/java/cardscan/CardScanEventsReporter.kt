package cardscan

/** Sends the card scanner's analytics events, each with its parameters, to [sink]; [stats] counts the scan. */
class CardScanEventsReporter(
    val stats: Any,
    private val sink: (String, Map<String, String>) -> Unit,
) {
    fun trackEvent(name: String, params: Map<String, String>) {
        sink(name, params)
    }

    companion object {
        /** Scan statistics as event parameters, each value as text. */
        @JvmStatic
        fun toParams(snapshot: Map<String, Any?>): Map<String, String> =
            snapshot.mapValues { it.value?.toString() ?: "" }
    }
}
