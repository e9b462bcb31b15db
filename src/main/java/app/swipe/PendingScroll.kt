package app.swipe

import list.diff.NumericValue as Value

/**
 * Runnable so it can be handed to View callbacks. It does nothing while scrollTo equals NO_SCROLL.
 */
internal data class PendingScroll(
    var scrollTo: Value = DialogController.NO_SCROLL,
    val consumer: (Value) -> Unit
) : Runnable {

    /** The item to scroll to (scrollTo), under the name the drag adapter sets it by. */
    var itemId: Value
        get() = scrollTo
        set(value) {
            scrollTo = value
        }

    override fun run() {
        if (scrollTo != DialogController.NO_SCROLL) {
            consumer(scrollTo)
        }
    }
}
