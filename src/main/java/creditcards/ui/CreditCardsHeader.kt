/*
 * Header of the saved-cards screen: setValue writes into the text view, while enabled and visible
 * go only to the card_number holder and leave the text view untouched.
 */
package creditcards.ui


import avas.ride.taxi.maldives.passenger.R
import android.widget.TextView
import app.ui.BaseView
import app.ui.EnableableView
import app.widget.BaseHolder
import com.lanviren.taxi.passenger.view.PassengerCreditCardsActivity
class CreditCardsHeader(activity: PassengerCreditCardsActivity) : BaseView, EnableableView {

    private val cardNumberView: BaseHolder = BaseHolder(activity, R.id.card_number)
    private val valueView: TextView = activity.findViewById(R.id.text)

    override fun setValue(value: Any?) {
        // A null value clears the text; any non-String value makes the cast throw.
        valueView.text = value as String?
    }

    override fun setEnabled(enabled: Boolean) {
        cardNumberView.setEnabled(enabled)
    }

    override fun setVisible(visible: Boolean) {
        cardNumberView.setVisible(visible)
    }
}
