package app.customer.list

import android.view.View

/**
 * Creates a [PlainViewHolder] for an item view.
 */
val PlainViewHolderConstructor = { view: View ->
    PlainViewHolder(view)
}
