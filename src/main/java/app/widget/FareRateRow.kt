package app.widget

import android.app.Activity
import android.view.View
import app.ui.RunnableTarget
import view.helpers.ViewUtils

/**
 * Posting sets the runnable as the click action. The flags and mask arguments are never read.
 */
class FareRateRow : CardView2, RunnableTarget {
  constructor(activity: Activity, resId: Int) : super(activity, resId) {}
  constructor(activity: Activity, resId: Int, flags: Int) : super(activity, resId, 0) {}
  constructor(activity: Activity, resId: Int, flags: Int, mask: Int) : super(activity, resId) {}
  constructor(view: View, resId: Int) : super(view, resId, 0) {}

  /** A null runnable (the presenter letting the view go) removes the click action. */
  override fun post(runnable: Runnable?) {
    ViewUtils.setClickAction(view, runnable)
  }

  /** An icon button's title: it becomes the view's content description (what it reads out). */
  fun setTitle(title: String?) {
    view.contentDescription = title
  }
}
