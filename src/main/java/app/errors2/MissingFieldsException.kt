/*
 * An exception carrying the names of missing fields, with a message and cause.
 */
package app.errors2

class MissingFieldsException(val missingFields: List<String>, message: String?, cause: MissingFieldsException?) :
        ProtoException(message, cause)
