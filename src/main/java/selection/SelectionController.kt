package selection

import selectionstate.SelectionState

/** Holds a selection screen's state; each new state goes to the listener. */
class SelectionController(initial: SelectionState, private val listener: (SelectionState) -> Unit) {
    @JvmField
    var state: SelectionState = initial

    companion object {
        /** Makes updated the controller's state and tells its listener. */
        @JvmStatic
        fun applyState(controller: SelectionController, updated: SelectionState) {
            controller.state = updated
            controller.listener(updated)
        }
    }
}
