package app.customer.list


import kotlin.LazyThreadSafetyMode
import android.view.View
import app.parts.PartInitializer
import app.trip2.TripCallbacks

/**
 * Each view part is created on first access with no locking, so these holders must only be touched
 * from the main thread.
 */
class LazyItemHolder(itemView: View) : recycler.BaseItemHolder(itemView), TripCallbacks {

    val headerView = delegates.Lazies.create(ItemViewPartFactory(itemView, 1))
    val contentView: Any by lazy(LazyThreadSafetyMode.NONE) { StyledTextHolder(itemView, this) }
    val actionView by lazy(LazyThreadSafetyMode.NONE, PartInitializer(11, itemView, this))
    val footerView by lazy(LazyThreadSafetyMode.NONE, ItemViewPartFactory(itemView, 2))

    /**
     * The parts as lazy values, under the names the trip notice rows (DispatchAdapter2 kind 24) read
     * them by: the phase card (actionView), the styled title (contentView) and the note (footerView).
     */
    @JvmField
    val cardViewHolder: app.lazy.LazyValue = delegates.Lazies.create { actionView }

    @JvmField
    val titleHolder: app.lazy.LazyValue = delegates.Lazies.create { contentView }

    @JvmField
    val subtitleHolder: app.lazy.LazyValue = delegates.Lazies.create { footerView }
}
