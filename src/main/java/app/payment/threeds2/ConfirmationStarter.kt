package app.payment.threeds2

import launcher.ConfirmationHandler

/**
 * What confirmations start with: the handler that confirms, whether confirming is enabled, the
 * callback that gives the publishable key and the product-usage tokens reported with each.
 */
class ConfirmationStarter(
    @JvmField val handler: ConfirmationHandler,
    @JvmField val enabled: Boolean,
    @JvmField val publishableKey: Function0<*>,
    @JvmField val productUsage: Set<*>,
)
