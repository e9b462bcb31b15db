package app.delegate

import android.content.Context

/**
 * Works for one activity on its behalf (theme and night-mode handling); its helpers register their
 * receivers with the activity's context.
 */
open class ActivityDelegate(@JvmField val context: Context)
