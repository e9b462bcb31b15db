package presenters

/**
 * Presenter of a list whose items wait for an answer; pendingItems holds those still waiting, and
 * refresh reloads the list through onRefresh.
 */
class ItemsPresenter(private val onRefresh: Runnable) {
    @JvmField val pendingItems: MutableSet<Any> = LinkedHashSet()

    fun refresh() {
        onRefresh.run()
    }
}
