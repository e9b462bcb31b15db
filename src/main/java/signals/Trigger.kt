package signals

/**
 * The value a stream emits when something happened and there is nothing more to say (a click,
 * a config update).
 */
object Trigger {
    override fun toString(): String = "Trigger"
}
