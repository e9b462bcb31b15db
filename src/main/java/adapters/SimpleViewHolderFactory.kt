package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/** Makes the view holders of a list that has one kind of row. */
interface SimpleViewHolderFactory {
    fun create(group: ViewGroup): RecyclerView.ViewHolder
}
