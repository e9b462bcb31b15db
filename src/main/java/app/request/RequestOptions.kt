// Written from its caller (app.payment.threeds2.RetryableTask, kinds 10 and 16): the options a Stripe API request is sent with.
package app.request

/**
 * What a request to Stripe is made with: the publishable key ([apiKey]) and the connected account
 * it acts for ([stripeAccount], null for none). [flags] are the caller's defaults mask.
 */
class RequestOptions(
    @JvmField val flags: Int,
    @JvmField val apiKey: String?,
    @JvmField val stripeAccount: String?,
)
