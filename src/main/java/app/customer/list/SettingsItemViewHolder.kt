/*
 * Row holder that finds the type image, title and subtitle views once, when it is created, and
 * wraps them in holders. It declares no methods of its own.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton
import app.widget.CardView2
import app.wallet3.WalletRowListener
import recycler.BaseItemHolder

class SettingsItemViewHolder(itemView: View) : BaseItemHolder(itemView), WalletRowListener {
    val iconView = CardView2(itemView, R.id.type_image, 0)
    val titleText = AuthButton(itemView, R.id.type_title, 0)
    val valueText = AuthButton(itemView, R.id.type_sub_title, 0)
}
