package app.response

/**
 * A server response's decoded body (null when the response had none).
 */
class ResponseHolder(@JvmField val body: Any?)
