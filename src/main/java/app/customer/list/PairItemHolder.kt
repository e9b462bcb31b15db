package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.fare.ui.FareItemBinder
import app.widget.AuthButton

/**
 * Представление, предоставляющее доступ к контейнеру и двум классическим представлениям.
 */
class PairItemHolder(itemView: View) : recycler.BaseItemHolder(itemView), FareItemBinder {

    /**
     * Both text views are bound at construction, so the layout must contain both ids.
     */
    val firstView = AuthButton(itemView, R.id.viewFirstTextView, 0)

    val secondView = AuthButton(itemView, R.id.viewSecondTextView, 0)
}
