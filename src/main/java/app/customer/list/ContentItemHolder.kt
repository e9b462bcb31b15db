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

    /** Shows a status row's message in the content view (the home screen's status list binds it). */
    fun setMessage(message: String?) {
        contentBinder.showText(message)
    }

    /** Styles the content view for the status row's level. */
    fun setLevel(level: app.ui.Status2?) {
        contentBinder.setModel(level)
    }
}
