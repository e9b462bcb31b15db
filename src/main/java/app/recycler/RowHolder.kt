package app.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The view holder of one row of a sectioned list (headers and items alike).
 */
open class RowHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
