package appcontext

import android.content.Context

/**
 * Holds the application context that PassengerApp sets in onCreate.
 */
object ContextHolder {
    @JvmStatic
    lateinit var appContext: Context
}
