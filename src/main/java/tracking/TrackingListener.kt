package tracking

/** Told when the user turns analytics tracking on or off, so a tracking SDK can follow. */
interface TrackingListener {
    fun onTrackingChanged(enabled: Boolean)
}
