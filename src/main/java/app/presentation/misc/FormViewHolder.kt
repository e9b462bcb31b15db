/*
 * Holds the views of one form row in the list page. A card, two buttons and a holder are each
 * created from itemView when the holder is built.
 */
package app.presentation.misc

import android.view.View
import com.lanviren.taxi.android.R
import app.dashboard.DashboardListener
import recycler.BaseItemHolder
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.CardView2

class FormViewHolder(itemView: View) : BaseItemHolder(itemView), DashboardListener {

    val headerView = CardView2(itemView, R.id.contentView)
    val nameView = AuthButton(itemView, R.id.emptyTextView)
    val codeView = AuthButton(itemView, R.id.confirm)
    val listView = BaseHolder(itemView, R.id.x_divider)
}
