// An HTTP response read fully into memory: status code, headers and body (null when absent).
package responses

import headers.HeaderEntry

class HttpResponseData(val code: Int, val headers: List<HeaderEntry>, val body: ByteArray?)
