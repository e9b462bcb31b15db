package nextaction

import intents.StripeIntentModel

/**
 * Where the next-action flow posts its outcome: keeps the last outcome and the intent it came with,
 * and hands both to [onResult].
 */
class ApplePayToken(private val onResult: (NextActionOutcome, StripeIntentModel?) -> Unit) {
    var lastOutcome: NextActionOutcome? = null
        private set
    var lastIntent: StripeIntentModel? = null
        private set

    fun postResult(outcome: NextActionOutcome, intent: StripeIntentModel? = null) {
        lastOutcome = outcome
        lastIntent = intent
        onResult(outcome, intent)
    }
}
