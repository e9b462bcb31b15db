/*
 * Holds one shared logger, created for the Logs class.
 */
package app.device.detection

import app.logging.Logger2

object Logs {
    @JvmStatic
    val logger = Logger2.create(
        Logs::class.java
    )
}
