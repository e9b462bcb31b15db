// View holder of one choice row; its adapter position is the chosen index.
package app.choices

import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class ChoiceHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
