// The main screen's ETA row holder (main_trip_item: an icon and a label), the IconLabelViewHolder.
package app.customer.list

typealias TripItemViewHolder = IconLabelViewHolder
