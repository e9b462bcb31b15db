package app.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.BaseView
import app.ui.Status2

abstract class StyleBinding : AuthButton, BaseView {
  val kind: Int

  /**
   * The Boolean constructors ignore flag: the Activity form fixes kind 0, the View form kind 1.
   */
  constructor(activity: Activity, layoutID: Int, flag: Boolean) : super(activity, layoutID) {
    kind = 0
  }

  constructor(parentView: View, layoutID: Int, flag: Boolean) : super(parentView, layoutID) {
    kind = 1
  }

  constructor(activity: Activity, layoutID: Int, kind: Int) : super(activity, layoutID) {
    this.kind = kind
  }

  constructor(parent: View, layoutID: Int, kind: Int) : super(parent, layoutID) {
    this.kind = kind
    if (kind != 1) {
      parent.context
    }
  }

  /**
   * Null models are ignored. Kind 0 calls bindModel; any other kind needs view to be a TextView
   * and applies getAppearanceRes.
   */
  final override fun setModel(model: Status2?) {
    when (kind) {
      0 -> if (model != null) {
        bindModel(model)
      }
      else -> if (model != null) {
        val textView = view as TextView
        textView.setTextAppearance(getAppearanceRes(model))
      }
    }
  }

  abstract fun getAppearanceRes(model: Status2?): Int

  abstract fun bindModel(model: Status2?)

  /** Two-argument View form: kind 0, so setModel binds through bindModel. */
  constructor(parent: View, layoutID: Int) : this(parent, layoutID, 0)

  /**
   * The style hooks the list holders override under their own names; each holder's bindModel or
   * getAppearanceRes hands the model on to its hook. Neutral until overridden.
   */
  open fun setStyle(style: Status2) {}

  open fun applyStyle(style: Status2) {}

  open fun applyTextColor(style: Status2) {}

  open fun resolveStyleRes(style: Status2): Int = 0

  open fun styleResFor(style: Status2): Int = 0
}
