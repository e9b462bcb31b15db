package app.widget

import app.contracts.Releasable
import app.contracts.TextReader
import app.ui.RunnableTarget

/** The toolbar's back button and the back key; a title set on it also shows on the screen's title (titleView) where the screen's toolbar title is its title. */
class FareTextRow(val toolbarLeftButton: FareRateRow, val backButton: RunnableValueBinding, val titleView: app.recaptcha.NonNullTextWidget? = null) : RunnableTarget, app.ui.contract.ControlView, app.ui.contract.StateView {

  /**
   * The same runnable becomes backButton's action and toolbarLeftButton's click action.
   */
  override fun post(runnable: Runnable?) {
    backButton.action = runnable
    toolbarLeftButton.post(runnable)
  }

  /**
   * Enabled state is mirrored on both; visibility, icon and title reach only toolbarLeftButton.
   */
  override fun setEnabled(enabled: Boolean) {
    backButton.enabled = enabled
    toolbarLeftButton.setEnabled(enabled)
  }

  /** A null before any icon (a screen whose presenter gives none) keeps the icon its layout gives. */
  override fun setValue(image: Any?) {
    val data = image as Releasable?
    if (data != null || toolbarLeftButton.imageData != null) toolbarLeftButton.setImageData(data)
  }

  override fun setVisible(visible: Boolean) {
    toolbarLeftButton.setVisible(visible)
  }

  override fun bind(iconTextView: TextReader?) {
    toolbarLeftButton.bind(iconTextView)
  }

  fun setTitle(selected: String?) {
    toolbarLeftButton.setTitle(selected)
    titleView?.showLabel(selected)
  }

  /** The title (setTitle), as the view presenters set a control's text. */
  override fun setText(text: String?) = setTitle(text)

  /** The button's state (the card presenter's title property) shown as its title; null (none set) leaves the label its text gave. */
  override fun setState(state: binding.ViewState?) {
    if (state != null) setTitle(state.toString())
  }
}
