/*
 * Payment-item row holder for a recycler list. Its init block sets the row background from
 * ActivityLayouts first. The properties below then wrap the title, description, card number,
 * delete button and divider views of the item in holder objects.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.emergency.ConfigurableTextViewHolder
import app.layouts.ActivityLayouts
import app.widget.BaseHolder
import app.widget.CardView2
import creditcards.ui.CardFieldView
import creditcards.ui.CardStyleView
import payment.PaymentItemView

/**
 * Представление элемента списка с заголовком и дополнительными полями.
 */
class ExtendedCardHolder(itemView: View) : recycler.BaseItemHolder(itemView), PaymentItemView {

    /**
     * Kotlin runs initializers in declaration order, so the background is set before any of the
     * views below are wrapped.
     */
    init {

        itemView.background = ActivityLayouts.backgroundFor(itemView.context)
    }

    @JvmField val titleView = CardView2(itemView, R.id.paymentMethodTextView, 0)

    /**
     * The description TextView is marked selected right after wrapping. A marquee-ellipsized
     * TextView only scrolls while it is selected.
     */
    @JvmField val selectableLabel = ConfigurableTextViewHolder(R.id.cardDescription, 3, itemView, false).apply {

        (view as TextView).run { isSelected = true }

    }

    @JvmField val detailView = CardStyleView(R.id.displayCardNumber, 3, itemView, false)

    @JvmField val badgeView = BaseHolder(itemView, R.id.deleteButton)

    @JvmField val dividerView = CardFieldView(itemView)
}
