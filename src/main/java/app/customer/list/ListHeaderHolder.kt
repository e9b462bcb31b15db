/*
 * Holds the parts of a list header row, all built in the constructor from views under itemView: a
 * title, a subtitle, an action button and a horizontal list. The list shows
 * customer_list_horizontal_item rows made by HolderCreator(13), with edge and item spacing from
 * list dimensions.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.creators.HolderCreator
import app.lists.ListSpacing
import app.lists.ListView
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import viewholder.ListItemConfig

class ListHeaderHolder(itemView: ViewGroup) : BaseHolder(itemView) {
    @JvmField val titleView = AuthButton(itemView, R.id.headerTitle, 0)
    @JvmField val subtitleView = AuthButton(itemView, R.id.headerSubtitle, 0)
    @JvmField val actionButton = ButtonHolder(itemView, R.id.headerAction, 0)
    @JvmField val listView = ListView(itemView, R.id.list,
        ListItemConfig(R.layout.customer_list_horizontal_item, 0, HolderCreator(13)),
        LinearLayoutManager(LinearLayoutManager.HORIZONTAL, false),
        ListSpacing(itemView.resources, R.dimen.list_edge_spacing_x, R.dimen.list_spacing_x),
        80
    )
}
