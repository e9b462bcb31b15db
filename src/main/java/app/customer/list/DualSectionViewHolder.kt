/*
 * Row holder that wraps its item view's primary container in a CardView2 and its secondary
 * container in an AuthButton, with no logic of its own.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.documents.DocumentsListener
import app.widget.AuthButton
import app.widget.CardView2

class DualSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView), DocumentsListener {
    val primaryView = CardView2(itemView, R.id.primary_container, 0)
    val secondaryView = AuthButton(itemView, R.id.secondary_container, 0)
}
