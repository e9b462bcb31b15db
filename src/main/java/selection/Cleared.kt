package selection

/** The selection was cleared; it is no longer confirmed. */
object Cleared : SelectionEvent() {
    override fun toString(): String = "Cleared"
}
