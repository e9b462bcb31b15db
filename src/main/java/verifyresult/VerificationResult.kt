package verifyresult

import app.messages.DeliveryChannel

/**
 * The outcome of asking for a verification code: the channel the code is delivered through.
 */
data class VerificationResult(@JvmField val method: DeliveryChannel)
