/*
 * Builds, on each call, the holder or view that index selects from the confirm-order activity's
 * layout, so one class can back many lazily created fields. The wrappers are constructed anew on
 * every call, while indices 6 and 11 only look up an existing view or fragment. Any index outside
 * 0..14 yields the pin view.
 */
package app.customer.list


import com.lanviren.taxi.customer.R
import android.view.View
import app.model.api.LazyFieldsView
import app.model.api.PinStateView
import app.widget.AuthButton
import app.widget.BaseHolder
import app.widget.ButtonHolder
import app.widget.FareRateRow
import app.widget.FareTextRow
import app.widget.ViewHolderWithButton
import app.map.overlay.BaseMapFragment
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity

class ConfirmOrderViewFactory(private val index: Int,
                              private val activity: CustomerConfirmOrderActivity) : () -> Any? {

    override fun invoke(): Any? = when (index) {
        0 -> FareTextRow(FareRateRow(activity, R.id.fareTextRow, 0, 0), activity.backButton())
        1 -> AuthButton(activity, R.id.priceDialogCarOptionsButton)
        2 -> AuthButton(activity, R.id.priceDialogAddNoteButton)
        3 -> ButtonHolder(activity, R.id.callTaxiHolder)
        4 -> CouponsButtonHolder(activity, R.id.priceDialogUseCouponsButton)
        5 -> ViewHolderWithButton(activity, R.id.estimatedPrice)
        // DynamicPaddingSetter stores a factory with index 6 among a PaddingCalculator's bottom
        // offsets, so changing this branch changes what that offset refers to.
        6 -> activity.findViewById<View>(R.id.sliderContainer)
        7 -> AuthButton(activity, R.id.orderDetailsButton)
        8 -> BaseHolder(activity, R.id.cancelHolder)
        9 -> AuthButton(activity, R.id.dateTimeButton)
        10 -> ButtonHolder(activity, R.id.callRefuseHolder)
        11 -> activity.supportFragmentManager.findFragmentById(R.id.mapFragment) as BaseMapFragment
        12 -> LazyFieldsView(activity, R.id.lazyFieldsView)
        13 -> AuthButton(activity, R.id.priceDialogAddActionsButton)
        14 -> AuthButton(activity, R.id.priceDialogRateOptions)
        /* 15 */ else -> PinStateView(activity, R.id.pinView)
    }
}
