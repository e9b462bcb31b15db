// A list row that shows a count (bound as decimal text by its model binder).
package app.list

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ModelView

class CountViewHolder(itemView: View, @JvmField val countText: TextView) :
    RecyclerView.ViewHolder(itemView), ModelView
