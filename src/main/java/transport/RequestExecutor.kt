// Sends a payment API request over the network and gives back the server's response.
package transport

import webapi.ApiResponse
import webapi.BaseRequest

interface RequestExecutor {

    /** Sends [request]; a connection failure throws, an HTTP error status comes back as a response. */
    fun send(request: BaseRequest): ApiResponse
}
