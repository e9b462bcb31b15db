/*
 * Row holder that finds the row's icon and label views once, when it is created, and wraps them in
 * CardView2 and AuthButton holders for the code that binds the row.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.widget.AuthButton
import app.widget.CardView2
import recycler.BaseItemHolder
import app.home.HomeEvents

class IconLabelViewHolder(itemView: View) : BaseItemHolder(itemView), HomeEvents {
    val iconView = CardView2(itemView.findViewById<ImageView>(R.id.icon))
    val labelView = AuthButton(itemView.findViewById<TextView>(R.id.label))
}
