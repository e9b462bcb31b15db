package app.customer.list

import android.view.View
import recycler.BaseItemHolder

/** Row holder of the main screen's product list (layout main_trip_summary_item). */
class TripSummaryViewHolder(itemView: View) : BaseItemHolder(itemView)
