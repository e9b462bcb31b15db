package app.accessor

import Sh.g_2
import app.emergency.BaseActivity
import app.emergency.SimpleEditWidget
import app.filter.Candidate
import app.model.Item
import app.records.RecordHolder
import app.util4.SimpleEntry
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import ui.event.CancelOrderAction
import ui.event.ScreenEvent
import java.util.function.Function

/**
 * selector picks one field or wrapper per target type. The target must match the type cast for
 * that selector, or a ClassCastException is thrown.
 */
class ActivityFieldResolver(val selector: Int) : Function<Any, Any?> {
    override fun apply(target: Any): Any? {
        // Each Lazy is initialised on its first getValue call, so resolving a selector can build
        // that value on first access.
        return when (selector) {
            0 -> (target as PassengerDocumentsActivity).documentsLazy.getValue()
            1 -> ItemWrapper(target as Item)
            2 -> g_2.j((target as Candidate).item)
            3 -> (target as CustomerAddPromoActivity).promoLazy.getValue()
            4 -> (target as CustomerAddPromoActivity).promoCodeLazy.getValue()
            5 -> (target as PassengerGetInTouchActivity).firstTextLazy.getValue()
            6 -> (target as PassengerGetInTouchActivity).secondTextLazy.getValue()
            7 -> (target as PassengerGetInTouchActivity).firstSectionLazy.getValue()
            8 -> (target as PassengerGetInTouchActivity).secondSectionLazy.getValue()
            // For entries, selector 9 reads the key's content and expects the key to be a
            // RecordHolder. Selectors 10 and 19 both return the entry's value.
            9 -> ((target as SimpleEntry<*, *>).key as RecordHolder).content
            10 -> (target as SimpleEntry<*, *>).value
            11 -> (target as BaseActivity).getBackHandler()
            12 -> (target as EmergencyActivity).lazyValue0.getValue()
            13 -> (target as EmergencyActivity).lazyValue1.getValue()
            14 -> (target as EmergencyActivity).lazyValue2.getValue()
            // This cast is unchecked for the Int type argument and is not verified at runtime.
            15 -> (target as EmergencyActivity).lazyValue3.getValue() as SimpleEditWidget<Int>
            16 -> (target as EmergencyActivity).lazyValue4.getValue()
            17 -> (target as CustomerCancelOrderActivity).cancelReasonLazy.getValue()
            18 -> (target as CustomerCancelOrderActivity).cancelButtonLazy.getValue()
            19 -> (target as SimpleEntry<*, *>).value
            // Here the target is the text itself, wrapped into a cancel-with-text event rather
            // than read from a view.
            20 -> ScreenEvent(CancelOrderAction.CANCEL_ORDER_WITH_TEXT, target as String)
            21 -> (target as CustomerConfirmOrderActivity).titleLazy.getValue()
            22 -> (target as CustomerConfirmOrderActivity).vehicleLazy.getValue()
            23 -> (target as CustomerConfirmOrderActivity).notesLazy.getValue()
            24 -> (target as CustomerConfirmOrderActivity).paymentLazy.getValue()
            25 -> (target as CustomerConfirmOrderActivity).couponLazy.getValue()
            26 -> (target as CustomerConfirmOrderActivity).feeLazy.getValue()
            27 -> (target as CustomerConfirmOrderActivity).totalLazy.getValue()
            28 -> (target as CustomerConfirmOrderActivity).confirmLazy.getValue()
            else -> (target as CustomerConfirmOrderActivity).cancelLazy.getValue()
        }
    }
}
