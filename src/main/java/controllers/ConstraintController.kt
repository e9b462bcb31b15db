package controllers

import constraints.ConstraintsNotMet

/**
 * Tells whether one constraint of background work (network, battery, storage) is met, from the
 * state its tracker reads: isMet decides; a state that fails it is reported as
 * ConstraintsNotMet(reason).
 */
class ConstraintController(
    @JvmField val tracker: Tracker,
    @JvmField val reason: Int,
    private val isMet: (Any?) -> Boolean
) {
    /** What the listeners of this constraint are sent for state. */
    fun stateFor(state: Any?): Any = if (isMet(state)) Met else ConstraintsNotMet(reason)

    /** The constraint is met. */
    object Met {
        override fun toString(): String = "ConstraintsMet"
    }

    /**
     * Watches one device state. Listeners are added and removed under lock; tracking runs while
     * there is at least one listener, and each change goes to them all.
     */
    abstract class Tracker {
        @JvmField
        val lock = Any()

        @JvmField
        val listeners = LinkedHashSet<ConstraintListener>()

        @JvmField
        var currentState: Any? = null

        /** The state now. */
        abstract fun readState(): Any?

        /** Starts watching for changes; each one goes to onStateChanged. */
        abstract fun startTracking()

        abstract fun stopTracking()

        fun onStateChanged(state: Any?) {
            val current: List<ConstraintListener>
            synchronized(lock) {
                if (currentState == state) {
                    return
                }
                currentState = state
                current = listeners.toList()
            }
            for (listener in current) {
                listener.onChanged(state)
            }
        }
    }
}
