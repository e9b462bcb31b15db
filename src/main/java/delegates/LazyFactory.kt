package delegates

/** Makes the lazy views of a custom view: each initializer runs once, on first use, under a lock. */
object LazyFactory {
    @JvmStatic
    fun <T> create(initializer: () -> T): LazyDelegate<T> = LazyDelegate.create(initializer)
}
