package trip

import app.messages.Place

/** The pickup and destination of a trip; either may be unset. */
class TripPoints(val pickup: Place?, val destination: Place?)
