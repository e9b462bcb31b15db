/*
 * Wraps the item's R.id.content child in an AuthButton, kept as contentView for binding code.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton
import items.ContentItemView
import recycler.BaseItemHolder

class PlainViewHolder(itemView: View) : BaseItemHolder(itemView), ContentItemView {
    val contentView: AuthButton = AuthButton(itemView, R.id.content, 0)
}
