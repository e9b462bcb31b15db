package app.widget

import android.app.Activity
import android.text.Html
import android.view.View
import android.widget.TextView
import app.ui.Status2
import app.ui.ValueView

/**
 * Text view binding: shows values, labels, hints and HTML in the TextView it was bound to.
 * The Int after the view id only tells the constructor forms apart and is not kept.
 */
open class AuthButton : BaseHolder, ValueView, app.ui.ConsumerView {

  /** The view may come from a findViewById that found nothing; that fails here, by name. */
  constructor(view: View?) : super(view ?: throw IllegalStateException("AuthButton bound to no view"))
  constructor(activity: Activity, viewId: Int) : super(activity, viewId)
  constructor(activity: Activity, viewId: Int, flags: Int) : super(activity, viewId)
  constructor(parent: View, viewId: Int) : super(parent, viewId)
  constructor(parent: View, viewId: Int, flags: Int) : super(parent, viewId)

  private val textView: TextView
    get() = view as TextView

  /** Plain text; null clears the view. */
  open fun bindText(text: String?) {
    textView.text = text
  }

  fun setText(text: CharSequence?) {
    textView.text = text
  }

  fun setLabel(label: String?) {
    bindText(label)
  }

  /** Shows the text, and hides the view when there is nothing to show. */
  fun showText(text: CharSequence?) {
    textView.text = text
    textView.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
  }

  open fun setHtml(html: String?) {
    textView.text = if (html == null) null else Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY)
  }

  fun setHint(hint: CharSequence?) {
    textView.hint = hint
  }

  fun setTextColor(color: Int) {
    textView.setTextColor(color)
  }

  /** Strings go through bindText; other text keeps its spans; anything else is shown as text. */
  override fun setValue(value: Any?) {
    if (keepsLayoutText(value)) return
    when (value) {
      null -> bindText(null)
      is String -> bindText(value)
      is CharSequence -> setText(value)
      else -> bindText(value.toString())
    }
  }

  // As the field a text presenter binds (app.ui.ConsumerView, the feedback screen's text): a text
  // view sends no typed text and no focus; its title, subtitle and hint show as its hint.
  override fun subscribe(consumer: java.util.function.Consumer<*>?) {
  }

  override fun observe(consumer: java.util.function.Consumer<*>?) {
  }

  override fun showTitle(title: String?) {
    if (title != null) textView.hint = title
  }

  override fun showSubtitle(subtitle: String?) {
    if (subtitle != null) textView.hint = subtitle
  }

  override fun hide() {
  }

  override fun showHint(hintContent: String?) {
    textView.hint = hintContent
  }

  override fun showError(errorMsg: String?) {
    textView.error = errorMsg
  }

  /** A status only changes how styled bindings draw their text; plain text ignores it. */
  open fun setModel(model: Status2?) {
  }
}
