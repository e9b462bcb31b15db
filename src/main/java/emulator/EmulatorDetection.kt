package emulator

import app.logging.Logger2

/**
 * Detection of a run on an emulator; its logger reports the stored and detected states.
 */
object EmulatorDetection {
    @JvmField
    val logger = Logger2.create(EmulatorDetection::class.java)
}
