package app.orders

/** A presenter that reloads what it shows on refresh. */
interface Presenter {
    fun refresh()
}
