package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.home.HomeActions
import creditcards.ui.CardStyleView
import recycler.BaseItemHolder

/**
 * Item holder whose content is bound through a CardStyleView on the content_binder view.
 */
internal class ContentItemHolder(itemView: View) : BaseItemHolder(itemView), HomeActions {
    val contentBinder: CardStyleView = CardStyleView(itemView, R.id.content_binder, 2)

    /** The status row's message, shown as contentBinder's text (the home screen's place row, ReferralAdapter). */
    fun setMessage(message: String?) {
        contentBinder.setText(message)
    }

    /** The status row's level, shown in contentBinder's style for it. */
    fun setLevel(level: app.ui.Status2?) {
        contentBinder.setModel(level)
    }
}
