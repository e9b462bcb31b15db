package app.storage

import android.content.Context

/**
 * The application context the payment SDK's shared preferences are opened from.
 */
class PrefsStore(val context: Context)
