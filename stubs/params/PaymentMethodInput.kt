// Stand-in for stripe-android's PaymentMethodCreateParams, under the name the app's code uses.
package params

/**
 * The payment method a confirmation creates: its kind's API [code] and the product-usage tokens
 * it is reported with.
 */
class PaymentMethodInput(
    @JvmField val code: String?,
    private val usage: Set<String>,
) {
    fun productUsageTokens(): Set<String> = usage
}
