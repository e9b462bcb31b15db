package app.emergency

import I0.e0_2
import android.widget.TextView
import app.transactions.TextBinder
import app.widget.AuthButton

class TextViewHolder(itemView: TextView) : e0_2(itemView), TextBinder {
    /**
     * Wraps the row's TextView itself rather than a child.
     */
    val textView = AuthButton(itemView)
}
