package delegates

import app.lazy.LazyValue

/** Makes lazy values: the initializer runs once, on the first read, under a lock (each is also a vi.ScreenLazy). */
object Lazies {
    @JvmStatic
    fun create(initializer: () -> Any?): LazyValue = Synchronized(initializer)

    @JvmStatic
    fun lazy(initializer: () -> Any?): LazyValue = Synchronized(initializer)

    @JvmStatic
    fun of(initializer: () -> Any?): LazyValue = Synchronized(initializer)

    private object Unset

    private class Synchronized(initializer: () -> Any?) : vi.ScreenLazy {
        private var initializer: (() -> Any?)? = initializer
        @Volatile
        private var value: Any? = Unset

        override fun getValue(): Any? {
            val first = value
            if (first !== Unset) return first
            return synchronized(this) {
                val second = value
                if (second !== Unset) {
                    second
                } else {
                    val made = initializer!!.invoke()
                    value = made
                    initializer = null
                    made
                }
            }
        }

        override fun toString(): String =
            if (value !== Unset) value.toString() else "Lazy value not initialized yet."
    }
}
