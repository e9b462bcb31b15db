// Written from its caller (app.payment.threeds2.RetryableTask's last kind): the payment library's feature flags.
package app.config

/** Whether the payment library's optional behaviour is on; off unless the app turns it on. */
object ConfigFlags {
    @JvmField
    @Volatile
    var enabled: Boolean = false
}
