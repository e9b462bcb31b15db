/*
 * Maps a view type to one control of the edit-stops screen. Types 0 and 1 give the two stop
 * buttons, type 2 gives a list of stop items with a selected-item background, and any other type
 * gives the edit-stops button.
 */
package app.customer.list

import adapters.GridItemConfig
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity
import app.swipe.DialogView
import app.swipe.ListSpacingConfig
import app.widget.AuthButton
import app.widget.ButtonHolder

internal class EditStopsViewFactory(
    private val activity: CustomerEditStopsActivity,
    private val viewType: Int
) : (() -> Any) {

    override operator fun invoke(): Any = when (viewType) {
        0 -> ButtonHolder(activity, viewId = R.id.stop_button_1)

        1 -> ButtonHolder(activity, viewId = R.id.stop_button_2)

        2 -> DialogView(
            activity = activity,
            viewId = R.id.lock_list,
            itemConfig = GridItemConfig(
                layoutId = R.layout.list_item_stop,
                selectedBackgroundId = R.drawable.list_item_selected,
                factory = BaseViewHolderFactory.factory
            ),
            hasFixedSize = false,
            spacing = ListSpacingConfig(activity.resources)
        ).apply {
            // The stops list is handed out with isActive false, so it starts inactive.
            isActive = false
        }

        else -> AuthButton(activity, viewId = R.id.btn_edit_stops)
    }
}
