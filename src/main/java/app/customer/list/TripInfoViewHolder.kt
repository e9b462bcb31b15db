/*
 * Row holder that wraps three child views of a trip info item by id. The fields are marked
 * JvmField, so Java code reads them as plain fields without getters.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.route.ui.RouteCallback
import app.widget.AuthButton
import app.widget.CardView2

class TripInfoViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), RouteCallback {
    @JvmField val primaryView = CardView2(itemView, R.id.trip_info_primary, 0)
    @JvmField val secondaryView = AuthButton(itemView, R.id.trip_info_secondary, 0)
    @JvmField val tertiaryView = AuthButton(itemView, R.id.trip_info_tertiary, 0)
}
