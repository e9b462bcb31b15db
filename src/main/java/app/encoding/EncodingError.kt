// Thrown when a request can't be encoded for sending.
package app.encoding

class EncodingError : Exception {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)
}
