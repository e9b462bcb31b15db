// A payment API request whose method and URL are fixed when it is built.
package webapi

class ApiRequest(
    private val method: Method,
    private val url: String,
) : BaseRequest() {

    override fun httpMethod(): Method = method

    override fun url(): String = url
}
