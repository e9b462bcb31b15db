package nextaction

/** The next action or the payment failed with [error]. */
class PaymentFailed(val error: Throwable) : NextActionOutcome
