package app.flow4

import android.content.Context
import android.os.Build

/**
 * Emulator checks on the build's values and the system properties: groups of markers (a Build value
 * and the text that gives an emulator away), the kernel driver name of the emulator, and the
 * properties an emulator sets.
 */
class EmulatorProbe(val context: Context) {

    /** A Build value and the text that marks an emulator in it. */
    class Marker(@JvmField val value: String?, @JvmField val text: String)

    /** A system property an emulator sets: any value counts where expected is null. */
    class Feature(@JvmField val name: String, @JvmField val expected: String?)

    companion object {
        /** Fingerprints of emulator builds. */
        @JvmField
        val primaryMarkers: List<Marker> = listOf(
            Marker(Build.FINGERPRINT, "generic"),
            Marker(Build.FINGERPRINT, "unknown"),
            Marker(Build.FINGERPRINT, "vbox")
        )

        /** Models of emulator builds. */
        @JvmField
        val secondaryMarkers: List<Marker> = listOf(
            Marker(Build.MODEL, "google_sdk"),
            Marker(Build.MODEL, "Emulator"),
            Marker(Build.MODEL, "Android SDK built for x86")
        )

        /** Makers and products of emulator builds. */
        @JvmField
        val tertiaryMarkers: List<Marker> = listOf(
            Marker(Build.MANUFACTURER, "Genymotion"),
            Marker(Build.PRODUCT, "sdk_google"),
            Marker(Build.PRODUCT, "vbox86p")
        )

        /** Hardware of emulator builds. */
        @JvmField
        val extraMarkers: List<Marker> = listOf(
            Marker(Build.HARDWARE, "goldfish"),
            Marker(Build.HARDWARE, "ranchu"),
            Marker(Build.HARDWARE, "vbox86")
        )

        /** Checked last, after enough emulator properties were found. */
        @JvmField
        val confirmMarkers: List<Marker> = listOf(
            Marker(Build.BRAND, "generic"),
            Marker(Build.DEVICE, "generic"),
            Marker(Build.BOARD, "unknown")
        )

        /** The kernel tty driver of the emulator, as /proc lists it. */
        @JvmField
        val knownDrivers: Array<String> = arrayOf("goldfish")

        /** Properties the Android emulator sets. */
        @JvmField
        val properties: List<Feature> = listOf(
            Feature("init.svc.qemud", null),
            Feature("init.svc.qemu-props", null),
            Feature("qemu.hw.mainkeys", null),
            Feature("qemu.sf.fake_camera", null),
            Feature("qemu.sf.lcd_density", null),
            Feature("ro.bootloader", "unknown"),
            Feature("ro.bootmode", "unknown"),
            Feature("ro.hardware", "goldfish"),
            Feature("ro.kernel.android.qemud", null),
            Feature("ro.kernel.qemu.gles", null),
            Feature("ro.kernel.qemu", "1"),
            Feature("ro.product.device", "generic"),
            Feature("ro.product.model", "sdk"),
            Feature("ro.product.name", "sdk"),
            Feature("ro.serialno", null)
        )

        /** True where any marker's Build value contains its text (case ignored). */
        @JvmStatic
        fun matches(markers: List<Marker>): Boolean =
            markers.any { marker -> marker.value?.contains(marker.text, ignoreCase = true) == true }
    }
}
