// Written from its caller (app.payment.threeds2.RetryableTask, kind 10): what the card metadata lookup's analytics requests are made from.
package app.api

import android.content.Context

/** The context, publishable key and product usage tokens the analytics requests of a lookup carry. */
class EventRequestFactory(
    @JvmField val context: Context,
    @JvmField val publishableKey: String?,
    @JvmField val productUsageTokens: Set<String?>?,
)
