@file:JvmName("FastLazy")

package utils

/** A lazy value for one thread (the UI thread): made on first read, with no locking. */
fun <T> fastLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
