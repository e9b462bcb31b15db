package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View

/**
 * Creates an [ItemViewHolder] for an item view.
 */
val ItemViewHolderConstructor = { view: View ->
    ItemViewHolder(view).apply {
        // The lookup result is discarded, so it does not change the returned holder.
        view.findViewById<View>(R.id.container)
    }
}
