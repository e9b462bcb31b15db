package drawer

import java.util.function.Consumer

/**
 * Tracks whether the side drawer is open, and how far it is slid out. As the view of the side
 * menu's show/hide presenter it reports each opening and closing (true, false) to the consumer
 * subscribed to it, and keeps the value the presenter sets.
 */
class DrawerStateSource : app.ui.Subscribable {
    private var consumer: Consumer<Any?>? = null

    /** How far the drawer is slid out: 0 closed, 1 fully open. */
    var slideOffset: Float = 0f
        private set

    var isOpen: Boolean = false
        private set

    fun onSlide(offset: Float) {
        slideOffset = offset
    }

    fun setOpen(open: Boolean) {
        slideOffset = if (open) 1f else 0f
        isOpen = open
        consumer?.accept(open)
    }

    /** The consumer of the drawer's openings and closings; null stops the reports. */
    @Suppress("UNCHECKED_CAST")
    override fun subscribe(consumer: Consumer<*>?) {
        this.consumer = consumer as Consumer<Any?>?
    }

    /** The presenter's value: whether the menu is shown. */
    override fun setValue(obj: Any?) {
        isOpen = obj as Boolean
    }

    // The drawer has no enabled or visible state of its own.
    override fun setEnabled(enabled: Boolean) {}

    override fun setVisible(visible: Boolean) {}
}
