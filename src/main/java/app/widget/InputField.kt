package app.widget

import android.app.Activity

/** Binding for a text input (the rate screen's comment field): shows, hides, enables and disables it through BaseHolder. */
class InputField(activity: Activity, viewId: Int) : ViewWidget(activity, viewId)
