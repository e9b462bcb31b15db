/*
 * Returns the order summary activity's view or holder for the given kind: fare and text rows,
 * button holders, the map fragment, plain views and a horizontal checkbox list. Nothing is cached
 * here, so each invoke looks views up again and creates a new wrapper object. Kinds with no branch
 * fall through to the bottom menu view, so a mistyped kind returns that view instead of failing.
 */
package app.customer.list




import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.map.overlay.BaseMapFragment
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.CardView2
import app.widget.FareRateRow
import app.widget.FareTextRow
import com.lanviren.taxi.customer.view.CustomerOrderSummaryActivity
import app.swipe.DialogView as ActivityRecyclerHolder
import app.swipe.DialogController as RecyclerHolder
import app.widget.AuthButton as NameTextHolder
import viewholder.ListItemConfig
import app.lazy.LazyValue

internal class OrderSummaryViewSupplier(val activity: CustomerOrderSummaryActivity,
                                        val kind: Int) : Function0<Any?> {
    override fun invoke(): Any {
        when (kind) {
            // Kind 0 pairs the fare formula row with the activity's back button in a FareTextRow.
            0-> {
                val fareRateRow = FareRateRow(activity,
                        R.id.fare_formula_text_view,
                        0,
                        0)
                return FareTextRow(fareRateRow, activity.backButton())
            }
            1->
                return StatusTextHolder(activity, R.id.check_in_bonus_view, 0)
            2->
                return FareRateRow(activity, R.id.fare_value_text_view)
            3->
                return ButtonHolder(activity, R.id.driver_header_view)
            4->
                return AuthButton(activity, R.id.title_text)
            // The cast throws if map_container holds no fragment or holds one that is not a
            // BaseMapFragment.
            5->
                return activity.supportFragmentManager.findFragmentById(R.id.map_container) as BaseMapFragment
            6->
                return NoOpVisibilityView(activity, R.id.order_map_tap_view)
            7->
                return activity.findViewById<View>(R.id.order_summary_view)
            8->
                return DebtStatus(activity, activity.headerView)
            9->
                return OrderSummaryFieldView(activity)
            10->
                return activity.findViewById<View>(R.id.order_next_button_phase)
            11->
                return ButtonHolder(activity, R.id.iap_debt_information_view)
            13->
                return activity.findViewById<View>(R.id.order_location_button_container)
            // Kinds 12 and 14 read lazyValue6 and lazyValue8, creating those values on first use,
            // and each value must be a View or the cast throws.
            12->
                return OrderInfoPanel(activity,
                        (activity.lazyValue6.value as  View))
            14->
                return OrderSummaryFieldView(activity,
                        (activity.lazyValue8.value as  View))
            15-> {
                // The rows use the item_checkbox layout and are built by
                // TripItemHolderFactory.instance.
                val itemConfig = ListItemConfig(R.layout.item_checkbox, 0, TripItemHolderFactory.instance)
                val manager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                val listHolder: RecyclerHolder = ActivityRecyclerHolder(activity,
                        R.id.ticket_purchase_run_section,
                        itemConfig,
                        manager,
                        true,
                        null)
                // The list is disabled before it is returned, so callers receive it already
                // disabled.
                listHolder.setEnabled(false)
                return listHolder
            }
            16->
                return activity.findViewById<View>(R.id.status_text_view)
            // Kind 17 runs a new supplier of kind 13 to look up the location button container,
            // then wraps that view in a ButtonHolder.
            17->
                return ButtonHolder(OrderSummaryViewSupplier(activity, 13).invoke() as View)
            18->
                return IconStatusHolder(activity)
            19->
                return CardView2(activity, R.id.debt_view)
            // Kind 21 marks the name TextView selected before returning it; a TextView needs that
            // state for marquee scrolling when its ellipsize is set to marquee.
            21-> {
                val nameText: BaseHolder = NameTextHolder(activity, R.id.name_text)
                (nameText.view as  TextView).setSelected(true)
                return nameText
            }
            20->
                return ButtonHolder(activity, R.id.legal_request_banner)
            else-> {
            }
        }
        // This line is reached by every kind that has no branch, including negative kinds and
        // kinds above 21.
        return activity.findViewById<View>(R.id.bottom_menu_view)
    }
}
