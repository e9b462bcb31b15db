package app.recaptcha

import android.app.Activity
import android.view.View
import android.widget.TextView
import app.widget.BaseHolder

/**
 * A text view of a screen whose shown text is never null: a missing value (a screen that sets no
 * title) keeps the text its layout gives.
 */
open class NonNullTextWidget(view: View) : BaseHolder(view) {

    constructor(activity: Activity, viewId: Int) : this(
        activity.findViewById<View>(viewId)
            ?: throw IllegalStateException("No view with id 0x${Integer.toHexString(viewId)} in ${activity.javaClass.name}.")
    )

    override fun setValue(value: Any?) {
        if (value != null) {
            (view as TextView).text = value as? CharSequence ?: value.toString()
        }
    }

    override fun showLabel(label: String?) {
        setValue(label)
    }
}
