package dialogs

/** A second dialog, shown over or after the first, that redraws itself from the state it holds. */
interface SecondaryDialogScreen {
    val state: Any?
    fun render(state: Any?)
}
