package payment

import results.ParseResult

/**
 * The next action of a payment or setup intent when nothing more is needed from the user.
 */
object NoAction : ParseResult {
    /** The one instance, under the name the parsers read it by. */
    val INSTANCE: NoAction
        get() = this

    override fun toString(): String = "NoAction"
}
