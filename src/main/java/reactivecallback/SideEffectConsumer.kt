package reactivecallback

import app.device.detection.BootTimePreferences
import app.device.detection.EnumPreferences
import app.functional.ValueConsumer
import app.root2.DetectionSupport
import app.root2.EmulatorStatus

/**
 * Side effects of the device checks: kind 23 stores the emulator check's answer (true means an
 * emulator), kind 24 logs one check's result (source is the check).
 */
class SideEffectConsumer(
    @JvmField val source: Any,
    @JvmField val kind: Int,
) : ValueConsumer<Any?> {
    override fun accept(value: Any?) {
        when (kind) {
            23 -> EnumPreferences.putEnum(
                source as BootTimePreferences,
                "IS_EMULATOR_KEY",
                if (value as Boolean) EmulatorStatus.YES else EmulatorStatus.NO,
            )
            else -> DetectionSupport.LOGGER.debug("Emulator check {} gave {}", source.javaClass.simpleName, value)
        }
    }
}
