package app.profile

/** Hears how a baseline-profile install went: its result code (with data) and diagnostic notes. */
interface InstallDiagnostics {
    fun onInstallResult(i: Int, data: Any?)

    fun logCompressedProfile()
}
