// The API version header sent with each payment API request.
package network

class ApiHeader(val value: String) {
    val name: String
        get() = NAME

    companion object {
        const val NAME = "Stripe-Version"
    }
}
