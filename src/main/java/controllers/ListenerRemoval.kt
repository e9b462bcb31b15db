package controllers

/**
 * Takes a listener off its controller's tracker when its flow closes (kind 0); the tracker stops
 * tracking when no listener is left.
 */
class ListenerRemoval(
    private val kind: Int,
    private val controller: ConstraintController,
    private val listener: ConstraintListener
) : () -> Unit {
    override fun invoke() {
        val tracker = controller.tracker
        synchronized(tracker.lock) {
            if (tracker.listeners.remove(listener) && tracker.listeners.isEmpty()) {
                tracker.stopTracking()
            }
        }
    }

    override fun toString(): String = "ListenerRemoval(kind=$kind)"
}
