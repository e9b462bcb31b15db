package app.errors

/**
 * A value of a type the code has no case for reached it.
 */
class UnsupportedTypeError(message: String) : IllegalStateException(message)
