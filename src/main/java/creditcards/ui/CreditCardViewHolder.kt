/*
 * Holds the views of one bordered card row in a list, building its title, subtitle, state, coupon
 * and price holders once in init. isEnabled reports the selection object, not any view's flag.
 * disabledHelper is built as the selectable kind, which casts its owner back to this class to
 * reach icon.
 */
package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.view.View
import android.widget.ImageView
import app.cards.CardListItem
import app.list.DefaultEnableable
import app.list.Enableable
import app.widget.AuthButton
import app.widget.ButtonHolder
import app.widget.CardView2
import recycler.BaseItemHolder
import styling.ActivityLayouts

class CreditCardViewHolder(itemView: View) : BaseItemHolder(itemView), CardListItem, Enableable {

    val selection = DefaultEnableable()
    val icon: ImageView
    val titleHolder: CardView2
    val subtitleHolder: AuthButton
    val statusHolder: CardStyleView
    val disabledHelper: CouponStateListener
    val couponHolder: CouponHolder
    val priceHolder: ButtonHolder

    init {
        itemView.background = ActivityLayouts.itemBackground(itemView.context)
        icon = itemView.findViewById(R.id.icon)
        titleHolder = CardView2(itemView, R.id.title, 0)
        subtitleHolder = AuthButton(itemView, R.id.subtitle, 0)
        statusHolder = CardStyleView(R.id.state, 0, itemView, false)
        // icon is assigned above this line, and the listener reads it only later, from setVisible.
        disabledHelper = CouponStateListener(
            itemView, this, CouponStateListener.TYPE_COUPON_SELECTABLE)
        couponHolder = CouponHolder(itemView, this)
        priceHolder = ButtonHolder(itemView, R.id.price, 0)
    }

    override fun isEnabled(): Boolean {
        return selection.enabled
    }
}
