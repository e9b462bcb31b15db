package app.errors2

import java.io.IOException

/**
 * A protocol message could not be read: a field was unknown or missing, or the data was
 * malformed.
 */
open class ProtoException(message: String?, cause: Throwable? = null) : IOException(message, cause)
