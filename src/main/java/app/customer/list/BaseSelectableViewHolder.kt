/*
 * Holds one selectable list row: on creation it gives the row the item background, wraps the whole
 * row in a StatusBinder and its label in an AuthButton, and lends these to the stop row contract.
 * Enabled state sits in a DefaultEnableable that setEnabled writes and isEnabled reads, and bind
 * ignores its reader.
 */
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

class BaseSelectableViewHolder(itemView: View) : recycler.BaseItemHolder(itemView), StopListItem, Enableable, app.viewholder.StopViewHolder {
    val selectionState = DefaultEnableable()

    init {
        itemView.background = Backgrounds.itemBackground(itemView.context)
    }

    val swipeHelper = StatusBinder(itemView)
    val titleView = AuthButton(itemView, R.id.label, 0)

    override fun isEnabled(): Boolean {
        return selectionState.isEnabled
    }

    // As a stop row (app.viewholder.StopViewHolder, SwitchAdapter 15): the marker (swipeHelper, the
    // stop type's icon and its label), the address in the row's label, and the divider.
    private val stopDivider = app.viewholder.StopViewHolder.Divider(itemView.findViewById(R.id.item_divider))
    override fun getMarker() = swipeHelper
    /**
     * A new TextField is built on each call, and any text it receives goes to titleView.
     */
    override fun getAddressText() = app.ui.TextField { titleView.setText(it) }
    override fun getDivider() = stopDivider
    override fun bind(textReader: app.contracts.TextReader?) {}
    override fun setValue(obj: Any?) = titleView.setValue(obj)
    override fun setEnabled(enabled: Boolean) {
        selectionState.enabled = enabled
    }
    override fun setVisible(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden row takes no space in the list.
        itemView.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
