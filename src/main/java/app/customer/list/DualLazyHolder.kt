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
}
