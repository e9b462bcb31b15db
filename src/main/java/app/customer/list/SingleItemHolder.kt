/*
 * Trips row holder that exposes one wrapped content view as the contentView that TripsItem
 * declares.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.trips.TripsItem
import app.widget.AuthButton

class SingleItemHolder(itemView: View) : recycler.BaseItemHolder(itemView), TripsItem {

    override val contentView = AuthButton(itemView, R.id.contentResizer, 0)
}
