package selection

/** The user made the selection (rather than the screen picking a default). */
object SelectedByUser : SelectionEvent() {
    override fun toString(): String = "SelectedByUser"
}
