package screens

import state.SelectionChange

/** A view with a selectable list; its selection takes the changes the controller sends. */
interface SelectionView {
    val selection: Selection

    /** The selected position of the view, updated by each change it receives. */
    class Selection {
        var position: Int? = null
            private set
        private val listeners = ArrayList<(SelectionChange) -> Unit>()

        fun update(change: SelectionChange) {
            position = change.position
            listeners.toList().forEach { it(change) }
        }

        fun listen(listener: (SelectionChange) -> Unit) {
            listeners.add(listener)
        }
    }
}
