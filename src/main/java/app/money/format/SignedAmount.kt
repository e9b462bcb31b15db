package app.money.format

/**
 * A money amount with the sign it is shown with: positive for money coming in (credit),
 * negative otherwise.
 */
data class SignedAmount(val amount: Any?, val positive: Boolean)
