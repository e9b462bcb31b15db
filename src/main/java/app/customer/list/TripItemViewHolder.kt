// The main screen's recent places row holder (main_trip_item: the content_binder text), the ContentItemHolder ReferralAdapter binds.
package app.customer.list

internal typealias TripItemViewHolder = ContentItemHolder
