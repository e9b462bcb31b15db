package payment

import results.ParseResult

/**
 * The next action of a bank-account payment verified by microdeposits: when the deposits arrive
 * (epoch seconds, 0 when not given), the page where the customer confirms them, and their kind.
 */
data class MicrodepositVerification(
    @JvmField val arrivalDate: Long,
    @JvmField val hostedVerificationUrl: String?,
    @JvmField val microdepositType: MicrodepositType,
) : ParseResult
