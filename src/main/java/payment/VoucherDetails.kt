package payment

/**
 * A payment voucher to pay in cash: how many days it stays valid, its number, and the page that
 * shows it.
 */
data class VoucherDetails(
    @JvmField val expiresAfter: Int,
    @JvmField val number: String?,
    @JvmField val hostedVoucherUrl: String?,
)
