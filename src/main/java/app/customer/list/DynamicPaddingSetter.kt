/*
 * Registers the views of one screen with a PaddingCalculator when invoked, with mode naming the
 * screen and value giving the offset. The confirm-order screen adds its slider container as a
 * bottom offset and its price dialog at the top, the main screen adds its menu at the top, and the
 * trip screen adds its progress overlay. target is cast per mode, so it must be the matching
 * activity.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.map.overlay.PaddingCalculator
import app.emergency.BaseActivity
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import com.lanviren.taxi.customer.view.CustomerMainActivity
import com.lanviren.taxi.customer.view.CustomerTripActivity

/**
 * Registers an activity's padding views with a [PaddingCalculator]; [mode] selects the activity.
 */
class DynamicPaddingSetter(private val target: BaseActivity,
                           private val value: Int,
                           private val mode: Int) : (PaddingCalculator) -> Unit {

    constructor(value: Int, activity: CustomerConfirmOrderActivity) : this(activity, value, 0)

    override fun invoke(paddingCalculator: PaddingCalculator) {
        when (mode) {
            0 -> {
                val activity = target as CustomerConfirmOrderActivity
                paddingCalculator.bottomOffsets.add(
                    ConfirmOrderViewFactory(6, activity) to value
                )
                paddingCalculator.addTopView(
                    activity.findViewById<View>(R.id.priceDialogContent),
                    0
                )
            }
            1 -> {
                paddingCalculator.addTopView(
                    (target as CustomerMainActivity).menuView,
                    value
                )
            }
            else -> {
                paddingCalculator.addTopView(
                    (target as CustomerTripActivity).findViewById<View>(R.id.progressOverlay),
                    value
                )
            }
        }
    }

}
