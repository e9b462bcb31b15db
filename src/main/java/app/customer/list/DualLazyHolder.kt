package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.view.View
import app.trip3.TripRouteListener
import recycler.BaseItemHolder

/**
 * Both children resolve on first access only, without locking, on the UI thread.
 */
internal class DualLazyHolder(itemView: View) : BaseItemHolder(itemView), TripRouteListener {

    val firstLazy by lazy(LazyThreadSafetyMode.NONE, LazyViewInitializer(itemView, 3))

    val secondLazy by lazy(LazyThreadSafetyMode.NONE, LazyViewInitializer(itemView, 4))

    /**
     * The row's label and code as values made on first use, under the names the fare row binder
     * (app.inapp.FunctionAdapter) sets a CodeLabelPair into: each shows its text in the first or
     * second child.
     */
    @JvmField val label: app.lazy.LazyValue = runtime.SyncLazy { textValue(firstLazy) }
    @JvmField val code: app.lazy.LazyValue = runtime.SyncLazy { textValue(secondLazy) }

    private fun textValue(view: View?): state.MutableValue<Any?> =
        state.MutableValue<Any?>().also { value -> value.observe { (view as? android.widget.TextView)?.text = it?.toString() } }
}
