package app.payment6

import results.ParseResult

/** The next action of a payment by voucher: the hosted page that shows the voucher, if any. */
data class VoucherRedirect(val hostedVoucherUrl: String?) : ParseResult
