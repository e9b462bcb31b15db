/*
 * Option row holder that wraps the row's icon, title and button views in holders when it is
 * created. It exposes them as the OptionItemListener properties that the binding code reads.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton
import app.widget.CardView2
import app.emergency.ConfigurableTextViewHolder
import recycler.BaseItemHolder
import app.options.OptionItemListener

class OptionViewHolder(itemView: View) : BaseItemHolder(itemView), OptionItemListener {
    override val iconView = CardView2(itemView, R.id.option_icon, 0)
    override val titleText = AuthButton(itemView, R.id.title, 0)
    override val optionButton = ConfigurableTextViewHolder(itemView, R.id.button, 4)
}
