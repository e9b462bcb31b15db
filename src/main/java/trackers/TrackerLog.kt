package trackers

/** The log tag of the constraint trackers (network, battery, storage state for background work). */
object TrackerLog {
    const val TAG = "ConstraintTracker"
}
