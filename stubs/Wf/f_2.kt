package Wf

/** Stand-in for stripe-android's ApiRequest.Options (shortened Wf.f_2): the publishable key and the connected account. */
class f_2(@JvmField val apiKey: String, @JvmField val stripeAccount: String?) {
    /** With a defaults mask first, as compiled callers pass it. */
    constructor(defaults: Int, apiKey: String, stripeAccount: String?) : this(apiKey, stripeAccount)
}
