// A request to the payment API: its HTTP method and the URL it is sent to.
package webapi

abstract class BaseRequest {

    /** The HTTP methods a payment API request is sent with, by their wire name. */
    enum class Method(@JvmField val code: String) {
        GET("GET"),
        POST("POST"),
        DELETE("DELETE"),
    }

    abstract fun httpMethod(): Method

    abstract fun url(): String

    override fun toString(): String = "${httpMethod().code} ${url()}"
}
