package loading

import androidx.lifecycle.LiveData

/**
 * One loader a screen's loader manager keeps: the loader, the callbacks that receive its data, the
 * data last delivered (LiveData.NOT_SET before any) and how many observers are active.
 */
class LoaderInfo(@JvmField val id: Int, @JvmField val loader: Loader) {
    @JvmField var callbacks: Callbacks? = null
    @JvmField var data: Any? = LiveData.NOT_SET
    @JvmField var activeCount: Int = 0

    /** Hands new data to the callbacks, which remember it as delivered. */
    fun deliver(value: Any?) {
        data = value
        callbacks?.let { it.deliveredData = true; it.onLoadFinished(value) }
    }

    override fun toString(): String =
        "LoaderInfo{" + Integer.toHexString(System.identityHashCode(this)) + " #" + id + " : " + loader + "}"

    /** The loader's own state. */
    class Loader {
        @JvmField var listener: Any? = null
        @JvmField var started = false
        @JvmField var contentChanged = false
        @JvmField var abandoned = false
        @JvmField var reset = false
        @JvmField var task: Any? = null
        @JvmField var cancellingTask: Any? = null
    }

    /** Receives each load's result; deliveredData tells whether any has arrived. */
    open class Callbacks(private val onFinished: (Any?) -> Unit) {
        @JvmField var deliveredData = false

        fun onLoadFinished(value: Any?) = onFinished(value)

        override fun toString(): String = "Callbacks{deliveredData=$deliveredData}"
    }
}
