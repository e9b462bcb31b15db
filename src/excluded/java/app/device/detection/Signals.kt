package app.device.detection

import app.subjects.EventSubject

/**
 * Process-wide event subject shared by the detection package.
 */
object Signals {
    val signal = EventSubject<Any>()

    /** Completes once the launcher found Google Play services available. */
    val completion = EventSubject<Any>()
}
