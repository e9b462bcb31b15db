package dialogs

/** A dialog screen that redraws itself from the state it holds. */
interface DialogScreen {
    val state: Any?
    fun render(state: Any?)
}
