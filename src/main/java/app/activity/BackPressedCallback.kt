package app.activity

/**
 * A handler of the system back action: while enabled, the back dispatcher calls
 * handleOnBackPressed instead of finishing the screen; remove takes it out of the dispatcher.
 */
abstract class BackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled

    private val removers = ArrayList<() -> Unit>()

    abstract fun handleOnBackPressed()

    fun addRemover(remover: () -> Unit) {
        removers.add(remover)
    }

    fun remove() {
        removers.toList().forEach { it() }
        removers.clear()
    }
}
