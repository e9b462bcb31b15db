package payment

/** The error message a 3DS2 authentication came back with instead of an ARes. */
data class AuthError(
    @JvmField val threeDSServerTransId: String,
    @JvmField val acsTransId: String?,
    @JvmField val dsTransId: String?,
    @JvmField val errorCode: String,
    @JvmField val errorComponent: String,
    @JvmField val errorDescription: String,
    @JvmField val errorDetail: String,
    @JvmField val errorMessageType: String?,
    @JvmField val messageType: String,
    @JvmField val messageVersion: String,
    @JvmField val sdkTransId: String?,
)
