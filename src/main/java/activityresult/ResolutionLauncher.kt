package activityresult

/**
 * Contract for resolution requests (a pending intent the user must confirm); the application
 * registers it once in BaseActivity.activityResultContracts.
 */
class ResolutionLauncher private constructor() {
    companion object {
        @JvmField
        val contract = androidx.activity.result.contract.ActivityResultContracts.StartIntentSenderForResult()
    }
}
