package app.widget

import android.app.Activity
import app.ui.TextRunnableHost
import com.lanviren.taxi.design.customviews.DetailsButton

/**
 * view must be a DetailsButton: values set its main text and messages its details text.
 */
class ViewHolderWithButton(activity: Activity, layoutID: Int) : ButtonHolder(
    activity, layoutID, 0),
    TextRunnableHost, widget.SummaryView, app.ui.contract.LabelView {

  /** A label (a presenter's title) shows as the details text. */
  override fun setLabel(label: String?) = showMessage(label)

  /** A presenter's text (the order page's fare on its confirm button) shows as the details text. */
  override fun showLabel(label: String?) = showMessage(label)

  override fun setText2(text: String?) {
    (view as DetailsButton).setMainText(text)
  }

  override fun setValue(word: Any?) {
    setText2(word as String?)
  }

  override fun showMessage(message: String?) {
    (view as DetailsButton).setDetailsText(message)
  }
}
