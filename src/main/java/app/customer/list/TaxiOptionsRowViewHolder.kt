/*
 * Row holder that, when it is created, wraps the title, icon, subtitle and value views in holders,
 * along with three option groups of top line, title and bottom line. It also sets a gradient
 * background from ThemeBackgrounds. setValue fills the texts from a WalletCardItem, setEnabled and
 * setVisible act on the whole row, and bind does nothing.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.widget.AuthButton
import app.widget.CardView2
import app.wallet3.WalletRowMapper
import creditcards.ui.CardFieldView
import recycler.BaseItemHolder
import app.theme.ThemeBackgrounds

class TaxiOptionsRowViewHolder(itemView: View) : BaseItemHolder(itemView), WalletRowMapper, app.ui.BindableView {
    val titleText = AuthButton(itemView, R.id.spacer_title_text, 0)
    val iconView = CardView2(itemView, R.id.spacer_image, 0)
    val subtitleText = AuthButton(itemView, R.id.spacer_subtitle_text, 0)
    val valueText = AuthButton(itemView, R.id.spacer_value_amount, 0)
    val firstOptionGroup = CardFieldView(
        R.id.first_option_group_top_line, R.id.first_option_group_title,
        R.id.first_option_group_bottom_line, itemView
    )
    val secondOptionGroup = CardFieldView(
        R.id.second_option_group_top_line, R.id.second_option_group_title,
        R.id.second_option_group_bottom_line, itemView
    )
    val thirdOptionGroup = CardFieldView(
        R.id.third_option_group_top_line, R.id.third_option_group_title,
        R.id.third_option_group_bottom_line, itemView
    )

    init {
        val gd = ThemeBackgrounds.getGradientDrawable(itemView.context)
        itemView.background = gd
    }

    /**
     * The row shows the item its list binds (the wallet list's WalletClickListener 0): a wallet's
     * balance row (WalletCardItem) gives its merchant as the title and its formatted amount as the value.
     */
    override fun setValue(obj: Any?) {
        // For a WalletCardItem, the title text gets its cardId and the value text gets its title.
        // Any other object, including null, leaves both texts unchanged. The subtitle and the
        // option groups are never set here.
        if (obj is app.wallet3.WalletCardItem) {
            titleText.setText(obj.cardId)
            valueText.setText(obj.title)
        }
    }

    override fun bind(textReader: app.contracts.TextReader?) {
    }

    override fun setEnabled(enabled: Boolean) {
        itemView.isEnabled = enabled
    }

    /**
     * GONE removes the row from layout entirely instead of leaving an empty gap.
     */
    override fun setVisible(visible: Boolean) {
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
