package app.flow4

import android.content.Context

/**
 * Emulator checks that read the device through a context: the installed packages, and the phone
 * line, device and subscriber ids, each compared with the values the common emulators report.
 */
class PackageProbe(val context: Context) {

    companion object {
        /** Packages that only emulators (Genymotion, BlueStacks, Nox) have installed. */
        @JvmField
        val knownPackages: List<String> = listOf(
            "com.google.android.launcher.layouts.genymotion",
            "com.bluestacks",
            "com.bignox.app"
        )

        /** The line numbers the Android emulator gives its instances, one per console port. */
        @JvmField
        val knownNumbers: List<String> = (5554..5584 step 2).map { "1555521$it" }

        /** Device ids (IMEI) emulators report. */
        @JvmField
        val knownDeviceIds: List<String> = listOf(
            "000000000000000",
            "e21833235b6eef10",
            "012345678912345"
        )

        /** The subscriber id (IMSI) of the Android emulator's SIM. */
        @JvmField
        val knownSubscriberIds: List<String> = listOf("310260000000000")
    }
}
