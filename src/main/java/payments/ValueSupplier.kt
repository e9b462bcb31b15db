/*
 * Supplies one of four values on demand from a single source object, with the kind fixed at
 * construction deciding both how the source is cast and what comes back. One kind lazily creates
 * and caches a shared configuration from stored preferences, and another reports the current
 * network connection type.
 */
package payments


import app.config.Presenter
import android.content.Context
import android.net.ConnectivityManager
import app.maps.LazyProvider
import app.payment.threeds2.ContextHolder
import app.payment.threeds2.RetryableTask
import com.stripe.android.view.CardNumberEditText
import connectivity.ConnectivityHolder
import inject.ValueProvider
import network.ConnectionType

class ValueSupplier(source: Any?, kind: Int) : ValueProvider {
    val source: Any?
    val kind: Int

    init {
        this.source = source
        this.kind = kind
    }

    // The kind selects which value this supplier provides.
    override fun get(): Any? {
        val supplier = source
        return when (kind) {
            // Kinds 0 and 1 return a string: the task's payload or the lazy provider's result.
            0 -> (supplier as RetryableTask).payload as String
            1 -> {
                val lazyProvider = supplier as LazyProvider
                CardNumberEditText.h0
                lazyProvider.invoke() as String
            }
            2 -> {
                // A cached Presenter.instance is reused. Otherwise one is built from the stored
                // publishable key, which is required and throws when absent, and the optional
                // account id. The new instance is cached, so later calls skip the preferences.
                val context = (supplier as ContextHolder).context as Context
                var paymentConfiguration: Any? = Presenter.instance
                if (paymentConfiguration == null) {
                    val storage = ConfigurationStore(context).preferences
                    val publishableKey = storage.getString("key_publishable_key", null)
                        ?: throw IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().")
                    val createdConfiguration = Presenter(
                        publishableKey,
                        storage.getString("key_account_id", null)
                    )
                    Presenter.instance = createdConfiguration
                    paymentConfiguration = createdConfiguration
                }
                paymentConfiguration
            }
            else -> {
                // Any kind other than 0, 1 or 2 lands here and returns null when no active network
                // is connected. Type 1 maps to WiFi and any type other than 0 or 1 to Unknown,
                // while type 0 is sorted by subtype; for example, subtype 13 gives Mobile4G and an
                // unlisted subtype gives Unknown.
                val activeNetworkInfo =
                    ((supplier as ConnectivityHolder).manager as ConnectivityManager).activeNetworkInfo
                var value: Any? = null
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                    val type = activeNetworkInfo.type
                    val connectionType = if (type != 0) {
                        if (type != 1) ConnectionType.Unknown else ConnectionType.WiFi
                    } else {
                        when (activeNetworkInfo.subtype) {
                            1, 2, 4, 7, 11, 16 -> ConnectionType.Mobile2G
                            3, 5, 6, 8, 9, 10, 12, 14, 15, 17 -> ConnectionType.Mobile3G
                            13, 18, 19 -> ConnectionType.Mobile4G
                            20 -> ConnectionType.Mobile5G
                            else -> ConnectionType.Unknown
                        }
                    }
                    value = connectionType.value
                }
                value
            }
        }
    }
}
