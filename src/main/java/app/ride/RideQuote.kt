package app.ride

/** The quote of a ride, as a state pair holds it. */
interface RideQuote
