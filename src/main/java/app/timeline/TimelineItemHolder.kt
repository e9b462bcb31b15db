// A Pix key type row: its label, in the list that scrolls to the selected row.
package app.timeline

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.pix.PixDetailsTarget

class TimelineItemHolder(
    @JvmField val textWidget: TextView,
    @JvmField val recyclerView: RecyclerView,
) : recycler.BaseItemHolder(textWidget), PixDetailsTarget {
    @JvmField
    val view: View = textWidget
}
