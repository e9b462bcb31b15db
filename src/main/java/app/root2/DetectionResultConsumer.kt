/*
 * Stores detection outcomes in the given preferences: kind 0 records that the emulator check ran
 * out of time, and any other kind stores a root result.
 */
package app.root2

import reactivedisposable.StreamHandle

import app.functional.ValueConsumer

import app.device.detection.EnumPreferences
import app.device.detection.BootTimePreferences

import rootstatus.RootStatus

import app.analytics.Analytics

/**
 * Consumer that persists detection results to EnumPreferences.
 */
class DetectionResultConsumer(
    @JvmField val source: BootTimePreferences,
    @JvmField val kind: Int,
) : ValueConsumer<Any?> {
    /**
     * Kind 0 runs when the timeout fallback is subscribed. The handle is only cast. The code logs
     * an analytics event, stores UNKNOWN under the emulator key and logs a throwable that explains
     * the skip.
     */
    override fun accept(result: Any?) {
        when (kind) {
            0 -> {
                result as StreamHandle
                Analytics.logEvent("DEV_Emulator_Detection_Timeout_Skipped")
                EnumPreferences.putEnum(source, "IS_EMULATOR_KEY", EmulatorStatus.UNKNOWN)
                DetectionSupport.LOGGER.logThrowable(
                    Throwable("Can't check if device is emulator, took more than 1000 ms to check, skipping...")
                )
            }
            else -> {
                if (result as Boolean) {
                    // Root check: true means rooted
                    EnumPreferences.putEnum(source, "IS_ROOTED_KEY", RootStatus.YES)
                } else {
                    // Root check: false means not rooted
                    EnumPreferences.putEnum(source, "IS_ROOTED_KEY", RootStatus.NO)
                }
            }
        }
    }
}
