package app.device.detection

import app.logging.Logger2

/**
 * Loads the device info the analytics report; its class is the lock the load runs under.
 */
object DeviceInfoLoader {
    @JvmField
    val logger = Logger2.create(DeviceInfoLoader::class.java)
}
