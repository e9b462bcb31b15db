package app.payments.views

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ItemView
import avas.ride.taxi.maldives.passenger.R

/**
 * Row of a payment-method list (payment_method_item): the method's icon and its title.
 */
class PaymentMethodViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), ItemView {
    @JvmField
    val iconView: ImageView = itemView.findViewById(R.id.payment_method_icon)

    @JvmField
    val titleView: TextView = itemView.findViewById(R.id.payment_method_title)
}
