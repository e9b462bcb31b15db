/*
 * Creates one widget of the saved-cards screen per index: 0 gives the add button, 1 a dialog list
 * whose rows are CreditCardViewHolder instances inflated from item_bordered_card with single
 * dividers, and any other index the header.
 */
package creditcards.ui




import avas.ride.taxi.maldives.passenger.R
import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity
import app.widget.AuthButton
import app.swipe.DialogView
import viewholder.ViewHolderSpec

class CreditCardsViewFactory(private val activity: PassengerCreditCardsActivity, private val index: Int) : Function0<Any> {

    override fun invoke(): Any {
        return when (index) {
            0 -> AuthButton(activity, R.id.add_button)
            1 -> DialogView(
                activity,
                R.id.dialog_view,
                ViewHolderSpec(
                    R.layout.item_bordered_card,
                    R.drawable.divider_single,
                    ::CreditCardViewHolder
                ),
                tag = true
            )
            else -> CreditCardsHeader(activity)
        }
    }
}
