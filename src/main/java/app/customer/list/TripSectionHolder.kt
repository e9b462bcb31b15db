package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.view.View
import app.trip3.TripStateListener
import recycler.BaseItemHolder

/**
 * Three child views, each looked up lazily on first access; not thread safe.
 */
internal class TripSectionHolder(
    itemView: View
) : BaseItemHolder(itemView), TripStateListener {

    val firstLazy by lazy(LazyThreadSafetyMode.NONE, LazyViewInitializer(itemView, 5))

    val secondLazy by lazy(LazyThreadSafetyMode.NONE, LazyViewInitializer(itemView, 6))

    val thirdLazy by lazy(LazyThreadSafetyMode.NONE, LazyViewInitializer(itemView, 7))

    /** The three rows as text holders made on first use, under the names the trip stop binder reads. */
    @JvmField val first: app.lazy.LazyValue = runtime.SyncLazy { app.widget.AuthButton(firstLazy) }
    @JvmField val second: app.lazy.LazyValue = runtime.SyncLazy { app.widget.AuthButton(secondLazy) }
    @JvmField val third: app.lazy.LazyValue = runtime.SyncLazy { app.widget.AuthButton(thirdLazy) }
}
