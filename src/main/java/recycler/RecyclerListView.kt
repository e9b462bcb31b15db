package recycler

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import adapter.ViewTypeFactory

/**
 * A RecyclerView found by recyclerId in root, with a vertical layout and an adapter over items:
 * viewTypeOf gives each item's view type (0 when absent), factory creates the holders and binder
 * fills them. flags are the list's options (unused bits are kept as given).
 */
class RecyclerListView(
    root: View,
    recyclerId: Int,
    @JvmField val factory: ViewTypeFactory<*, *>,
    @JvmField val viewTypeOf: ((Any?) -> Int)? = null,
    @JvmField val binder: ((RecyclerView.ViewHolder, Any?) -> Unit)? = null,
    @JvmField val flags: Int = 0,
) {
    @JvmField
    val recyclerView: RecyclerView = root.findViewById(recyclerId)

    private var items: List<Any?> = emptyList()

    @JvmField
    val adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            factory.createViewHolder(parent, viewType)

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            binder?.invoke(holder, items[position])
        }

        override fun getItemCount(): Int = items.size

        override fun getItemViewType(position: Int): Int = viewTypeOf?.invoke(items[position]) ?: 0
    }

    init {
        recyclerView.setLayoutManager(LinearLayoutManager(root.context))
        recyclerView.setAdapter(adapter)
    }

    /** Replaces the rows and redraws the list. */
    fun setItems(newItems: List<Any?>) {
        items = ArrayList(newItems)
        adapter.notifyDataSetChanged()
    }
}
