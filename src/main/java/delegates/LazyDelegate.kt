package delegates

/**
 * A value made by its initializer on first use, once (under a lock), and kept; value reads it.
 */
class LazyDelegate<T> private constructor(initializer: () -> T) {
    private val lazyValue: Lazy<T> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, initializer)

    val value: T
        get() = lazyValue.value

    fun isInitialized(): Boolean = lazyValue.isInitialized()

    companion object {
        @JvmStatic
        fun <T> create(initializer: () -> T): LazyDelegate<T> = LazyDelegate(initializer)
    }
}
