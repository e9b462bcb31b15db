package fraud

/**
 * The fraud detection ids the payment server gave this device (guid, muid, sid) and when they
 * were fetched (timestamp, ms). They are reused until MAX_AGE has passed.
 */
data class FraudDetectionData(
    @JvmField val timestamp: Long,
    @JvmField val guid: String,
    @JvmField val muid: String,
    @JvmField val sid: String,
) {
    companion object {
        /** How long fetched ids stay in use: 30 minutes, in ms. */
        const val MAX_AGE: Long = 30L * 60L * 1000L
    }
}
