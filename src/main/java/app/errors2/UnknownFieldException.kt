package app.errors2

/**
 * The exception is thrown when an unknown field is encountered.
 *
 */
open class UnknownFieldException : ProtoException {

    /**
     * Constructor specifying field number.
     *
     * @param fieldNumber A field number.
     */
    constructor(fieldNumber: Int) : super("An unknown field for index $fieldNumber")

    /**
     * Constructor specifying the message.
     *
     * @param message The error message.
     * @param cause Not used.
     */
    constructor(message: String, cause: Int) : super(message = message)

    /**
     * Constructor specifying the message.
     *
     * @param message The error message.
     */
    constructor(message: String) : super(message)
}
