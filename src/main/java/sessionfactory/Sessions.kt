// Written from its callers (SwitchedCallback kind 7): the session the steps of one upload run share.
package sessionfactory

/**
 * One upload run's session: each step finds here what the steps before it left (the run's state,
 * whether the session started, the values the runner stored).
 */
class Sessions private constructor(@JvmField val parent: Any?) {
    @JvmField var started: Boolean = false
    @JvmField var state: Any? = null
    @JvmField val values: MutableMap<String, Any?> = LinkedHashMap()

    companion object {
        /** Opens a new session under parent (null for a top-level one). */
        @JvmStatic
        fun open(parent: Any?): Sessions = Sessions(parent)
    }
}
