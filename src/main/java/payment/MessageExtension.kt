package payment

/**
 * One message extension of a 3DS2 message: its name and id, whether the receiver must understand
 * it (criticalityIndicator), and its data as key/value pairs.
 */
data class MessageExtension(
    @JvmField val name: String?,
    @JvmField val criticalityIndicator: Boolean,
    @JvmField val id: String?,
    @JvmField val data: Map<String, String>,
)
