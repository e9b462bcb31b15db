package app.emergency

import android.app.Activity
import android.widget.TextView
import app.ui.BaseView
import app.widget.BaseHolder

class ValueTextViewHolder(activity: Activity) : BaseHolder(activity, 2131363079), BaseView {
    /**
     * The text view is looked up inside the holder's own view.
     */
    val textView: TextView = view.findViewById(2131363080)

    override fun setValue(value: Any?) {
        // A non-String value throws; null clears the text.
        textView.text = value as String?
    }
}
