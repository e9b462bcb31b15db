package app.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.RunnableHost
import view.helpers.ViewUtils

open class ButtonHolder : BaseHolder, RunnableHost, app.ui.RunnableTarget {
  constructor(view: View) : super(view) {}
  constructor(activity: Activity, viewId: Int) : super(activity, viewId) {}
  constructor(parent: View, resId: Int) : super(parent, resId) {}
  constructor(activity: Activity, resId: Int, flags: Int) : super(activity, resId) {}
  constructor(view: View, resId: Int, flags: Int) : super(view, resId) {}

  /**
   * Posting installs the runnable as the view's click action instead of running it; null (a detaching presenter) removes it.
   */
  override fun post(runnable: Runnable?) {
    ViewUtils.setClickAction(view, runnable)
  }

  /**
   * Views that are not a TextView ignore the text.
   */
  open fun setText2(text: String?) {
    if (view is TextView) {
      view.text = text
    }
  }

  /** setText2 under the name the card field views override and call it by. */
  open fun applyText(text: String?) {
    setText2(text)
  }

  /** An image source bound to the button (RunnableTarget's bind): a text button shows no image. */
  override fun bind(textReader: app.contracts.TextReader?) {
  }

  /** An icon (an image source) is bound; a text is shown (until one is, no text leaves the layout's). */
  override fun setValue(text: Any?) {
    if (text is app.contracts.TextReader) bind(text) else if (!keepsLayoutText(text)) setText2(text as String?)
  }
}
