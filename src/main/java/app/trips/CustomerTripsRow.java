package app.trips;

/** The row kinds of the trips list: a booking with its map (trips_map_booking_item) and a plain trip (trips_single_item). */
public enum CustomerTripsRow {
    MAP_BOOKING,
    SINGLE_ITEM
}
