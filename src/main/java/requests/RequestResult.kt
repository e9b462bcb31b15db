package requests

import responses.HttpResponseData

/** The response to the request of that id. */
class RequestResult(@JvmField val id: String, @JvmField val response: HttpResponseData)
