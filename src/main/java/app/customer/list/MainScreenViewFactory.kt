/*
 * Supplies the main customer screen's views, holders and list adapters one slot at a time. Each
 * instance carries an index, and invoke() looks up or builds the object for that slot against the
 * activity on every call. Most slots wrap a view found by id. Slots 1 and 9 build horizontal lists
 * with their own row layouts and holder constructors, and slot 10 also recolours the user mail
 * label. Indexes above 23, and any negative index, fall through to the image_holder CardView2.
 */
package app.customer.list



import com.lanviren.taxi.customer.R
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.design.customviews.ImageViewWithIndicator
import app.payment.threeds2.RetryableTask
import app.ui.dims.ItemAlignment
import app.ui.dims.ItemSpacingDecoration
import app.ui.dims.SnapScrollListener
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.CardView2
import app.widget.ToolbarHolder
import app.emergency.BaseStyledFragment
import ui.colors.ColorSource
import app.swipe.ListSpacingConfig
import app.swipe.DialogView
import viewholder.ListItemConfig

class MainScreenViewFactory(
    val activity: CustomerMainActivity,
    val index: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // Nothing is cached here, so calling invoke() again for a slot that constructs a holder or
        // adapter creates a new one. Callers that need one shared instance must keep the first
        // result.
        when (index) {
            // Slots 0, 3, 4 and 6 return the activity's own views, found by id, rather than a
            // holder around them.
            0 -> return activity.findViewById<ImageViewWithIndicator>(R.id.indicator_tick)

            // The recent places list reuses the view held by notificationItemLazy (index 3), so that lazy value
            // has to be a RecyclerView or the cast throws.
            1 -> return DialogView(
                activity.notificationItemLazy.value as RecyclerView,
                ListItemConfig(
                    R.layout.main_trip_item, 0, ::TripItemViewHolder
                ), LinearLayoutManager(
                    activity, 0, false
                ), true, ListSpacingConfig(
                    activity.resources, R.dimen.spacing_s,
                    R.dimen.spacing_l
                )
            )

            // Slot 2 casts the value of activity.menuLazy, so that value must be an
            // ImageViewWithIndicator or this throws ClassCastException.
            2 -> return BaseHolder(
                activity.menuLazy.value as ImageViewWithIndicator
            )

            3 -> return activity.findViewById<RecyclerView>(R.id.location_list)

            4 -> return activity.findViewById<View>(R.id.log_button)

            // Slot 5 returns the fragment held in log_container. If there is no fragment there, or
            // it is of another type, the non-null cast throws.
            5 -> return activity.supportFragmentManager
                .findFragmentById(R.id.log_container) as BaseStyledFragment

            6 -> return activity.findViewById<View>(R.id.btn_edit_origin)

            7 -> return MainIndicatorBinder(activity)

            8 -> return ToolbarHolder(activity, R.id.appbar)

            // Slot 9 sets up the product list as a horizontal list of main_trip_summary_item rows.
            // It attaches the spacing decoration and the snap listener to the same RecyclerView
            // and returns only the adapter.
            9 -> {
                val listView = activity.findViewById<RecyclerView>(R.id.product_list)

                // setup list
                val adapter = DialogView(
                    listView, ListItemConfig(
                        R.layout.main_trip_summary_item, 0, ::TripSummaryViewHolder
                    ), LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false), true, null
                )

                // setup decoration
                listView.i(ItemSpacingDecoration(listView.resources, 0))

                // setup snap behaviour
                val snapAlignment = ItemAlignment.NEAREST_CENTER
                listView.j(
                    SnapScrollListener(
                        RetryableTask(listView, 13)
                    )
                )

                return adapter
            }

            // Slot 10 returns an ActivityView for lifecycle_guard and also sets the colour of
            // user_mail_label, using ColorSource.labelText resolved against the activity. That
            // label must be present in the layout, otherwise the setTextColor call throws.
            10 -> {
                val holder: ActivityView = ActivityView(
                    activity, R.id.lifecycle_guard
                )

                activity.findViewById<TextView>(R.id.user_mail_label)
                    .setTextColor(ColorSource.labelText.resolve(activity))

                return holder
            }

            11 -> return AuthButton(activity, R.id.profile_header)
            12 -> return BaseHolder(activity, R.id.origin_panel)
            13 -> return BannerHolder(activity)
            14 -> return BannerHeaderHolder(activity)
            15 -> return AuthButton(activity, R.id.topup_header)
            // Slot 16 returns whatever CustomerMainActivity.callSuperOnBackPressed gives back for
            // this activity, rather than a view or a holder.
            16 -> return CustomerMainActivity.callSuperOnBackPressed(activity)
            17 -> return AuthButton(activity, R.id.origin_label)
            18 -> return AuthButton(activity, R.id.origin_text)
            19 -> return AuthButton(activity, R.id.product_selection_header)
            20 -> return ButtonHolder(activity, R.id.log_button)
            21 -> return BaseHolder(activity, R.id.start_flow_button)
            22 -> return BaseHolder(activity, R.id.map_fragment)
            23 -> return CardView2(activity, R.id.event_indicator)
            else -> return CardView2(activity, R.id.image_holder)
        }
    }
}
