package adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Creates a list's view holders by view type: the view type is the ordinal of one of types, and
 * create gets that type plus a function that inflates a layout id into the list.
 */
class ViewTypeFactory<T : Enum<T>, VH : RecyclerView.ViewHolder>(
    @JvmField val types: Array<T>,
    @JvmField val create: (T, (Int) -> View) -> VH,
) {
    /** The holder for viewType (an ordinal of types), its views inflated into parent. */
    fun createViewHolder(parent: ViewGroup, viewType: Int): VH =
        create(types[viewType]) { layoutId -> LayoutInflater.from(parent.context).inflate(layoutId, parent, false) }
}
