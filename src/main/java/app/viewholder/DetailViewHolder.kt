// A details list row: a title with a subtitle under it.
package app.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

class DetailViewHolder(
    itemView: View,
    @JvmField val titleText: TextView,
    @JvmField val subtitleText: TextView,
) : RecyclerView.ViewHolder(itemView)
