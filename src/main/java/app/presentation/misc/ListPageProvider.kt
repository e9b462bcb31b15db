/*
 * Maps an index to one part of the list page. Index 0 gives the setting name button and index 1
 * the value button. Any other index gives a scrollable section over userDetailCard, whose rows use
 * FormViewHolder and whose spacing comes from a ListConfig dimension.
 */
package app.presentation.misc

import com.lanviren.taxi.android.R
import com.lanviren.taxi.android.presentation.view.ListPageActivity
import decoration.ListConfig
import app.swipe.ActionSectionView
import viewholder.ListItemConfig
import app.widget.AuthButton

// Builds the view binding of the list page screen that is selected by index.
class ListPageProvider(val activity: ListPageActivity, val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> AuthButton(activity, R.id.setting_list_item_name)
            1 -> AuthButton(activity, R.id.value)
            else -> ActionSectionView(
                activity, R.id.userDetailCard, ListItemConfig(R.layout.list_page_form_item, 1, FormViewHolderCreator.creator),
                scrollable = true, listConfig = ListConfig(activity, R.dimen.reverse_geocoding_row_right_padding, null)
            )
        }
    }
}
