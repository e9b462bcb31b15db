/*
 * Builds one control of the coupons screen for the viewType given at construction. Types 0 to 3
 * bind buttons and holders by view id. Any other type gives a list view whose rows use the coupon
 * item layout, get their holders from InfoItemHolderFactory's shared instance, and have thick
 * dividers.
 */
package app.customer.list

import viewholder.ListItemConfig
import com.lanviren.taxi.customer.R
import com.lanviren.taxi.customer.view.CustomerCouponsActivity
import app.swipe.DialogView
import lists.ListSpacingConfig
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.CardView2

internal class CouponsViewFactory(
    private val activity: CustomerCouponsActivity,
    private val viewType: Int
) : (() -> Any) {

    /**
     * Each call makes a new object. Any viewType outside 0 to 3, negative values included, falls
     * to the coupon list.
     */
    override operator fun invoke(): Any = when (viewType) {
        0 -> AuthButton(activity, viewId = R.id.btn_coupon_add)

        1 -> BaseHolder(activity, viewId = R.id.btn_navssy_select_all)

        2 -> CardView2(activity, viewId = R.id.btn_diff_coupon_out)

        3 -> AuthButton(activity, viewId = R.id.btn_diff_coupon_in)

        else -> DialogView(
            activity = activity,
            viewId = R.id.btn_coupon_list,
            itemConfig = ListItemConfig(
                layoutId = R.layout.list_item_coupon,
                backgroundId = 0,
                factory = InfoItemHolderFactory.instance
            ),
            spacing = ListSpacingConfig(
                resources = activity.resources,
                dividerHeight = R.dimen.divider_height_thick,
                startMargin = R.dimen.divider_margin_wide,
                endMargin = R.dimen.divider_margin_left
            )
        )
    }
}
