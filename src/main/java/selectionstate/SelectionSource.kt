package selectionstate

/** Where a selection came from. */
sealed class SelectionSource {
    /** The user picked the value. */
    object UserSelected : SelectionSource() {
        override fun toString(): String = "UserSelected"
    }
}
