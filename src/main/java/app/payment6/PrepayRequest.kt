package app.payment6

/**
 * The signed prepay order a wallet app (WeChat Pay style) needs to take a payment: app and partner
 * ids, the prepay id, nonce, package, timestamp and signature, as the server gave them.
 */
data class PrepayRequest(
    @JvmField val extra: String?,
    @JvmField val appId: String,
    @JvmField val nonceStr: String,
    @JvmField val packageName: String,
    @JvmField val partnerId: String,
    @JvmField val prepayId: String,
    @JvmField val sign: String,
    @JvmField val timeStamp: String,
    @JvmField val receivedAt: Long?,
)
