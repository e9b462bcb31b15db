/*
 * Maps a view type to one control of the default-tip screen. Type 0 gives the current-tip button.
 * Type 1 gives a horizontal, fixed-size list of tip percentages. Any other type gives the percent
 * RecyclerView found by id in the activity.
 */
package app.customer.list

import viewholder.ListItemConfig
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerDefaultTipActivity
import app.swipe.DialogView
import lists.ListSpacingConfig
import app.widget.ButtonHolder

internal class DefaultTipViewFactory(
    private val activity: CustomerDefaultTipActivity,
    private val viewType: Int
) : (() -> Any) {

    override operator fun invoke(): Any = when (viewType) {
        0 -> ButtonHolder(activity, viewId = R.id.btn_order_current_tip)

        // Reading tipPercentLazy.value builds that view on first use. The cast throws if the view
        // is not a RecyclerView. The factory cast fails at run time if ConfirmOrderCallback is not
        // a one-argument function.
        1 -> DialogView(
            recyclerView = activity.tipPercentLazy.value as RecyclerView,
            itemConfig = ListItemConfig(
                layoutId = R.layout.list_item_tip_percent,
                backgroundId = 0,
                factory = ConfirmOrderCallback(activity, 1) as (android.view.View) -> recycler.BaseItemHolder
            ),
            layoutManager = LinearLayoutManager(
                activity,
                RecyclerView.HORIZONTAL,
                false
            ),
            hasFixedSize = true,
            spacing = ListSpacingConfig(
                resources = activity.resources,
                dividerHeight = R.dimen.divider_height_thick,
                startMargin = R.dimen.divider_margin_left
            )
        )

        else -> activity.findViewById<RecyclerView>(R.id.list_percent_map)
    }
}
