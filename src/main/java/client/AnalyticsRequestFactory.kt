// Written from its caller (app.payment.threeds2.TextChangeBinding, kinds 13 to 15): the analytics requests of the Stripe API client (payment3.ApplicationHolder) in the form those callers build them.
package client

import com.stripe.android.networking.PaymentAnalyticsEvent
import okhttp3.Request
import payment3.AnalyticsRequests
import payment3.ApplicationHolder

/**
 * Builds an analytics request for [event] through payment3.AnalyticsRequests: the product usage
 * tokens given here (when the client carries none of its own), the payment method code, the source
 * type and the error message each add a field when not null. [flags] are the callers' defaults
 * mask; a value left out is passed as null.
 */
object AnalyticsRequestFactory {
    @JvmStatic
    fun create(
        factory: Any?,
        event: PaymentAnalyticsEvent,
        productUsageTokens: Set<String?>?,
        paymentMethodCode: String?,
        sourceType: String?,
        errorMessage: String?,
        flags: Int,
    ): Request {
        val extra = LinkedHashMap<String, Any?>()
        val own = (factory as? ApplicationHolder)?.productUsageTokens
        if (!productUsageTokens.isNullOrEmpty() && own.isNullOrEmpty()) {
            extra["product_usage"] = productUsageTokens.filterNotNull().sorted().joinToString(",")
        }
        if (errorMessage != null) extra["error_message"] = errorMessage
        return AnalyticsRequests.create(factory, event, paymentMethodCode, null, sourceType, extra, 0)
    }

    /** The message of a failed kotlin Result, or null for a success (or anything else). */
    @JvmStatic
    fun failureMessage(result: Any?): String? = (result as? Result<*>)?.exceptionOrNull()?.message
}
