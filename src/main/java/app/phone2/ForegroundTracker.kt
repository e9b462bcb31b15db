package app.phone2

import app.rx.Observable2

/** Follows which activity is in the foreground, from the stream of foreground activities it is given. */
class ForegroundTracker {
    @JvmField
    var foregroundActivityObservable: Observable2<*>? = null
}
