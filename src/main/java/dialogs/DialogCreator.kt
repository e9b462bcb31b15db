package dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent

/**
 * Shows the dialogs of the launcher; kind selects which. Kind 5 tells that the device's security
 * provider must be updated and starts the update, whose result comes back with the request code.
 */
class DialogCreator(val kind: Int) {
    fun show(activity: Activity, recovery: Intent?, requestCode: Int) {
        AlertDialog.Builder(activity)
            .setMessage("This device needs a security update to continue.")
            .setPositiveButton(android.R.string.ok) { _, _ ->
                if (recovery != null) activity.startActivityForResult(recovery, requestCode) else activity.finish()
            }
            .setCancelable(false)
            .show()
    }
}
