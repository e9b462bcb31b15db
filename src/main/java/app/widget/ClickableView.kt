package app.widget

import android.app.Activity

/**
 * A tappable text view of a screen, found by id in the activity: a click presenter hears its
 * clicks, and a text presenter shows its text in it (as any AuthButton).
 */
open class ClickableView(activity: Activity, viewId: Int) : AuthButton(activity, viewId)
