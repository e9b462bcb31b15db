/*
 * List item holder that wraps its single `TextView` in an `AuthButton`, built once per holder.
 */
package app.emergency

import recycler.BaseItemHolder
import android.widget.TextView
import app.transactions.TextBinder
import app.widget.AuthButton

class TextViewHolder(itemView: TextView) : BaseItemHolder(itemView), TextBinder {
    val textView = AuthButton(itemView)
}
