package app.device.detection

import app.subjects.EventSubject

/**
 * Process-wide event subject shared by the detection package.
 */
object Signals {
    @JvmField
    val signal = EventSubject<Any>()

    /** Completes once the launcher found Google Play services available. */
    @JvmField
    val completion = EventSubject<Any>()
}
