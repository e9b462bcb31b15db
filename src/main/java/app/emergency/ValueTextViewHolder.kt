/*
 * Binds the transactions value container found in the activity. `setValue` writes the given value
 * to its inner text view, and a non-String value throws `ClassCastException`.
 */
package app.emergency

import android.app.Activity
import android.widget.TextView
import app.ui.BaseView
import app.widget.BaseHolder
import avas.ride.taxi.maldives.passenger.R

class ValueTextViewHolder(activity: Activity) : BaseHolder(activity, R.id.transactions_value_container), BaseView {
    val textView: TextView = view.findViewById(R.id.transactions_value_text)

    override fun setValue(value: Any?) {
        textView.text = value as String?
    }
}
