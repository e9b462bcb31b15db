package app.device.detection

import subjects.EventSubject

/**
 * Process-wide event subject shared by the detection package.
 */
object Signals {
    val signal = EventSubject<Any>()
}
