package errors

/**
 * A payment intent that ended without success, with the message to show and the code reported for
 * it ("failedIntentOutcomeError", "timedOutIntentOutcomeError", ...).
 */
class IntentResultException(
    message: String?,
    @JvmField val errorCode: String,
) : Exception(message)
