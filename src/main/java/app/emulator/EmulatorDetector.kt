package app.emulator

import app.logging.Logger2

/** The emulator detection: its checkers report through this logger what each of them found. */
object EmulatorDetector {
    @JvmField
    val logger: Logger2 = Logger2.getLogger(EmulatorDetector::class.java)
}
