package selection

/** A change to a selection screen's state, which SelectionController turns into a new state. */
sealed class SelectionEvent
