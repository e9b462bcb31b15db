package inappdisplay

import android.util.Log

/** Debug log of the in-app message display, under the tag "FIAM.Display". */
object InAppLogger {
    private const val TAG = "FIAM.Display"

    @JvmStatic
    fun logd(message: String) {
        Log.d(TAG, message)
    }
}
