package app.widget

import android.app.Activity

/**
 * A tappable view of a screen, found by id in the activity: a posted runnable becomes its click
 * action (as for any ButtonHolder).
 */
open class ClickableView(activity: Activity, viewId: Int) : ButtonHolder(activity, viewId)
