package app.camera

import android.app.Activity
import android.app.AlertDialog

/**
 * Shows a camera failure to the user: a dialog with the error's message whose button hands the
 * error to [errorHandler]. [onError] may be called from any thread.
 */
class ErrorCallback(
    @JvmField val activity: Activity,
    @JvmField val errorHandler: (Throwable?) -> Unit,
) {
    fun onError(error: Throwable?) {
        activity.runOnUiThread { showError(error) }
    }

    fun showError(error: Throwable?) {
        if (activity.isFinishing) {
            errorHandler(error)
            return
        }
        AlertDialog.Builder(activity)
            .setMessage(error?.message ?: error?.javaClass?.simpleName ?: "Camera error")
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok, ErrorDialogListener(this, error))
            .show()
    }
}
