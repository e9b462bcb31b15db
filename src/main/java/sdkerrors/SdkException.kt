package sdkerrors

/** A failure inside the 3-D Secure SDK, with an error code (0 when none applies). */
class SdkException(message: String, @JvmField val code: Int) : RuntimeException(message)
