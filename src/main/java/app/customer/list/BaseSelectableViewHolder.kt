package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.list.DefaultEnableable
import app.list.Enableable
import app.screen3.StopListItem
import theme.Backgrounds
import app.ui.drawable.StatusBinder
import app.widget.AuthButton

/**
 * List row whose enabled state comes from selectionState, not from the view itself.
 */
class BaseSelectableViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), StopListItem, Enableable {
    val selectionState = DefaultEnableable()

    init {
        // Background is set once at construction, so recycled rows keep it across binds.
        itemView.background = Backgrounds.itemBackground(itemView.context)
    }

    val swipeHelper = StatusBinder(itemView)
    val titleView = AuthButton(itemView, R.id.label, 0)

    /**
     * Delegates to selectionState so callers toggling it change what isEnabled reports.
     */
    override fun isEnabled(): Boolean {
        return selectionState.isEnabled
    }
}
