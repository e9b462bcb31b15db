package app.stripe.model

import android.util.Log

/**
 * Forwards debug, error and info messages to Android's Log under one fixed tag, except when level
 * is 0, in which case every call is dropped silently.
 */
class StripeLogger(private val level: Int) {

    fun debug(msg: String) {
        when (level) {
            0 -> return
            else -> {
                Log.d("StripeSdk", msg)
                return
            }
        }
    }

    fun error(msg: String, e: Throwable?) {
        when (level) {
            0 -> return
            else -> {
                Log.e("StripeSdk", msg, e)
                return
            }
        }
    }

    fun info(msg: String) {
        when (level) {
            0 -> return
            else -> {
                Log.i("StripeSdk", msg)
                return
            }
        }
    }
}
