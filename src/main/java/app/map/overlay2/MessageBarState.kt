package app.map.overlay2

/**
 * What the message bar shows: its text, the visibility to set, whether it reports a success, and
 * how long it stays before it hides.
 */
data class MessageBarState(
    val text: String?,
    val visibility: Int?,
    val success: Boolean,
    val durationMs: Long,
)
