package app.widget

import android.app.Activity
import android.view.View

/**
 * Binding for a plain view: shows, hides, enables and disables it through BaseHolder. The Int
 * after the view id only tells the constructor forms apart.
 */
open class ViewWidget : BaseHolder {
  constructor(activity: Activity, viewId: Int) : super(activity, viewId)
  constructor(parent: View, viewId: Int) : super(parent, viewId)
  constructor(parent: View, viewId: Int, flags: Int) : super(parent, viewId)
}
