package app.widget

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.ui.EnableableView

/**
 * Holds one view of a screen or list item: found by id in an activity or a parent view, or given
 * directly. Visible shows it or takes it out of the layout (GONE); enabled sets the view's state;
 * a value is shown as the text of a text view, an image value as its start drawable (subclasses show
 * theirs their own way).
 */
open class BaseHolder(@JvmField val view: View) : EnableableView, app.ui.ValueView {

    constructor(activity: Activity, viewId: Int) : this(
        activity.findViewById<View>(viewId)
            ?: throw IllegalStateException("No view with id 0x${Integer.toHexString(viewId)} in ${activity.javaClass.name}.")
    )

    constructor(parent: View, viewId: Int) : this(
        parent.findViewById<View>(viewId)
            ?: throw IllegalStateException("No view with id 0x${Integer.toHexString(viewId)} under $parent.")
    )

    /** The held view, under the name the list holders use (a list holder's view is its RecyclerView). */
    val itemView: View
        get() = view

    override fun setValue(value: Any?) {
        if (value is app.phone2.ResourceImageSource) {
            // An image value (a title row's icon) is shown at the start of a text view, whose text it leaves.
            (view as? TextView)?.setCompoundDrawablesRelativeWithIntrinsicBounds(value.resourceId, 0, 0, 0)
            return
        }
        if (keepsLayoutText(value)) return
        (view as? TextView)?.text = value as? CharSequence ?: value?.toString()
    }

    /** A label (a presenter's text, app.map.overlay.ViewBinder 5) is the held text view's text. */
    override fun showLabel(label: String?) {
        if (keepsLayoutText(label)) return
        (view as? TextView)?.text = label
    }

    /** Whether a text has been shown on the view. */
    private var textShown = false

    /** Until a text is shown, no text (null) leaves the text the layout gives the view (a field's typed text is cleared). */
    protected fun keepsLayoutText(text: Any?): Boolean {
        textShown = textShown || text != null || view is android.widget.EditText
        return !textShown
    }

    override fun setVisible(visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setEnabled(enabled: Boolean) {
        view.isEnabled = enabled
    }
}
