package payment

/** The ARes of a 3DS2 authentication: the issuer's answer, with the ids of each party and the transaction status. */
data class AuthResponse(
    @JvmField val threeDSServerTransId: String?,
    @JvmField val acsChallengeMandated: String?,
    @JvmField val acsSignedContent: String?,
    @JvmField val acsTransId: String,
    @JvmField val acsUrl: String?,
    @JvmField val authenticationType: String?,
    @JvmField val cardholderInfo: String?,
    @JvmField val messageExtension: List<MessageExtension>?,
    @JvmField val messageType: String,
    @JvmField val messageVersion: String,
    @JvmField val sdkTransId: String?,
    @JvmField val transStatus: String?,
)
