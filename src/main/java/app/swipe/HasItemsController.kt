package app.swipe

/** Answers whether a list currently shows any items, by asking the list each time. */
class HasItemsController(private val check: () -> Boolean) {
    fun hasItems(): Boolean = check()
}
