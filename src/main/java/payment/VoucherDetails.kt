package payment

import results.ParseResult

/**
 * The next action of a voucher payment (e.g. OXXO, Boleto): the voucher's number, the page that
 * shows it, and how many days it stays payable (0 when not given).
 */
data class VoucherDetails(
    @JvmField val expiresAfter: Int,
    @JvmField val number: String?,
    @JvmField val hostedVoucherUrl: String?,
) : ParseResult
