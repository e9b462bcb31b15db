// The main screen's priority messages row holder (main_trip_summary_item: an icon and a label), the IconLabelViewHolder.
package app.customer.list

typealias TripSummaryViewHolder = IconLabelViewHolder
