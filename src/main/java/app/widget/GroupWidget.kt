package app.widget

import android.app.Activity

/** Binding for a group of views shown as one (the rate screen's star group): shows, hides, enables and disables it through BaseHolder. */
class GroupWidget(activity: Activity, viewId: Int) : ViewWidget(activity, viewId)
