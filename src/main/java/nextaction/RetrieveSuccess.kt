package nextaction

import intents.StripeIntentModel

/** The next action succeeded; [intent] is the intent as retrieved afterwards. */
class RetrieveSuccess(val intent: StripeIntentModel) : NextActionOutcome
