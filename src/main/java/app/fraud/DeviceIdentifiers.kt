package app.fraud

/**
 * The fraud detection identifiers of this device and session (guid, muid, sid), with the time
 * they were read at, in milliseconds.
 */
data class DeviceIdentifiers(
    val timestamp: Long,
    val guid: String,
    val muid: String,
    val sid: String,
)
