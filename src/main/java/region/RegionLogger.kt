package region

import android.util.Log

/** Log of the region lookups (which service region the user is in), to logcat under "Region". */
class RegionLogger private constructor() {

    fun logError(message: String, error: Throwable?) {
        Log.e(TAG, message, error)
    }

    companion object {
        private const val TAG = "Region"

        @JvmField
        val instance = RegionLogger()
    }
}
