// Written from its callers (app.presentation.order.ViewFieldMapper kind 1): the order summary screen's payment icon as a TextButton.
package widget

import android.app.Activity
import android.widget.TextView
import app.widget.BaseHolder

/** A text button over the view with the id: its value and text are the view's text (a view that is no TextView shows none), an icon value an image view's image; a mode presenter sets its mode (AuthButton). */
class TextButtonHolder(activity: Activity, viewId: Int) : app.widget.AuthButton(activity, viewId), TextButton {
    override fun setValue(value: Any?) {
        // An icon (ScreenPresenter's payment icon) is an image view's image.
        if (value is app.phone2.ResourceImageSource) {
            (view as? android.widget.ImageView)?.setImageResource(value.resourceId)
            return
        }
        setText(value?.toString())
    }

    override fun setText(text: String?) {
        (view as? TextView)?.text = text
    }

    /** A label (a presenter's text) is its text, as on any held view (BaseHolder). */
    override fun showLabel(label: String?) = setText(label)
}
