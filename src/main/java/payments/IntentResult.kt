package payments

import intents.StripeIntentModel

/**
 * An intent as it came back from its next action, with the reported outcome (1 success, 2 failure,
 * 3 canceled, 4 timed out, 0 not reported) and the failure message to show.
 */
class IntentResult(
    val intent: StripeIntentModel,
    val outcome: Int = 0,
    val failureMessage: String? = null,
)
