package app.widget

import android.app.Activity

/** Holds a screen's app bar (toolbar container), found by its view id. */
open class ToolbarHolder(activity: Activity, viewId: Int) : BaseHolder(activity, viewId)
