/*
 * Holds the views of one principality row: a card bound to tv_date and a button bound to
 * item_loading.
 */
package app.presentation.misc

import android.view.View
import com.lanviren.taxi.android.R
import recycler.BaseItemHolder
import app.share.ShareHandler
import app.widget.AuthButton
import app.widget.CardView2

class PairViewHolder(itemView: View) : BaseItemHolder(itemView), ShareHandler {

    @JvmField val numberField = CardView2(itemView, R.id.tv_date)
    @JvmField val labelView = AuthButton(itemView, R.id.item_loading)
}
