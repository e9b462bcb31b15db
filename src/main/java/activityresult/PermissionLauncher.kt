package activityresult

/**
 * Contract for runtime permission requests; the application registers it once in
 * BaseActivity.activityResultContracts.
 */
class PermissionLauncher private constructor() {
    companion object {
        @JvmField
        val contract: contracts.ResultContract<String, Boolean> = app.phone2.PermissionContracts.requestPermissionContract
    }
}
