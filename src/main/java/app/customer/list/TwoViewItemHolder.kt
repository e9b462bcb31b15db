/*
 * Payment row holder that wraps the two payment input views of one item as firstView and
 * secondView, both looked up in the item view.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.payment.PaymentRow
import app.widget.AuthButton

/**
 * Представление, предоставляющее доступ к контейнеру и двум классическим представлениям.
 */
class TwoViewItemHolder(itemView: View) : recycler.BaseItemHolder(itemView), PaymentRow {

    val firstView = AuthButton(itemView, R.id.inputPaymentView1, 0)

    val secondView = AuthButton(itemView, R.id.inputPaymentView2, 0)
}
