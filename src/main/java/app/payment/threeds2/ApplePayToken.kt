package app.payment.threeds2

import app.lorvovel.callback.AuthCallback
import app.lorvovel.sdk.SdkTransaction
import app.payment6.PaymentIntentData
import app.payment6.Use3DS2Data

/**
 * What one 3DS2 authentication attempt is started with: its SDK transaction, the 3DS2 settings, the
 * payment intent and its 3DS2 next action, where the outcome goes, and the account it runs for
 * (live mode, attempts so far, publishable key, product usage).
 */
class ApplePayToken(
    @JvmField val sdkTransaction: SdkTransaction,
    @JvmField val config: Map<String, Any?>,
    @JvmField val paymentIntent: PaymentIntentData,
    @JvmField val nextAction: Use3DS2Data,
    @JvmField val callback: AuthCallback,
    @JvmField val liveMode: Boolean,
    @JvmField val attempts: Int?,
    @JvmField val publishableKey: String?,
    @JvmField val productUsage: Set<*>,
)
