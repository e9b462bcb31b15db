package ui

/**
 * A lazy value for views: made on first use, on the main thread, without locking. A screen's view
 * lookups go in one so that they run after the layout is set.
 */
fun <T> uiLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
