package app.config

/**
 * The payment configuration: the publishable key and the optional connected account id, kept once
 * per process in [instance] after it is read from the stored preferences.
 */
class Presenter(
    @JvmField val publishableKey: String,
    @JvmField val stripeAccountId: String?
) {
    init {
        require(publishableKey.isNotBlank()) { "Invalid Publishable Key: You must use a valid publishable key." }
    }

    companion object {
        @JvmStatic
        @Volatile
        var instance: Presenter? = null
    }
}
