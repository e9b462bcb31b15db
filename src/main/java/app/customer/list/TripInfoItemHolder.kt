package app.customer.list

import android.view.View
import com.lanviren.taxi.customer.R
import items.ItemBinder
import styling.ActivityLayouts
import creditcards.ui.CouponStateListener
import recycler.BaseItemHolder
import app.widget.AuthButton

/**
 * Row holder for the coupon list; the background is set before the fields bind to their child
 * views.
 */
internal class TripInfoItemHolder(
    itemView: View
) : BaseItemHolder(itemView), ItemBinder {

    init {
        itemView.background = ActivityLayouts.itemBackground(itemView.context)
    }

    val titleField: AuthButton = AuthButton(itemView, R.id.item_transaction_title, 0)
    val valueField: AuthButton = AuthButton(itemView, R.id.item_transaction_date, 0)
    val detailField: AuthButton = AuthButton(itemView, R.id.item_transaction_time, 0)
    val noteField: AuthButton = AuthButton(itemView, R.id.item_transaction_status, 0)
    val priceField: AuthButton = AuthButton(itemView, R.id.item_transaction_distance, 0)

    val dividerView = itemView.findViewById<View>(R.id.item_divider)

    /**
     * Given this holder so listener events can reach the fields above.
     */
    val actionsHandler: CouponStateListener = CouponStateListener(itemView, this, 1)

    /**
     * The cover shown over a coupon that can't be used; looked up when first used, since only the
     * coupon rows that can be disabled have it.
     */
    val couponDisabledForeground: View by lazy { itemView.findViewById<View>(R.id.coupon_disabled_foreground) }
}
