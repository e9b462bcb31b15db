package nextaction

/** The customer left the next action without completing it. */
object PaymentCanceled : NextActionOutcome
