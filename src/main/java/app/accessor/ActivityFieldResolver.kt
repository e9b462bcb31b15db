/*
 * Maps an object to one value chosen by the integer `selector` fixed at construction. `apply`
 * casts the target to the type that selector expects, then returns one of three things: a field,
 * the value of a lazy property (reading `.value` runs its initializer on first access), or a newly
 * built wrapper or event. A target of the wrong type fails with ClassCastException. Any selector
 * outside 0–28, negatives included, falls to the final branch and expects a
 * CustomerConfirmOrderActivity.
 */
package app.accessor

import Sh.g_2
import app.emergency.BaseActivity
import app.emergency.SimpleEditWidget
import app.filter.Candidate
import app.model.Item
import app.util4.SimpleEntry
import com.lanviren.taxi.android.presentation.EmergencyActivity
import com.lanviren.taxi.passenger.view.PassengerDocumentsActivity
import com.lanviren.taxi.passenger.view.PassengerGetInTouchActivity
import com.lanviren.taxi.customer.view.CustomerAddPromoActivity
import com.lanviren.taxi.customer.view.CustomerCancelOrderActivity
import com.lanviren.taxi.customer.view.CustomerConfirmOrderActivity
import ui.event.CancelOrderAction
import ui.event.CancelScreenEvent
import java.util.function.Function

class ActivityFieldResolver(val selector: Int) : Function<Any, Any?> {
    /**
     * Each call re-evaluates the branch, so a wrapper or event branch returns a fresh object every
     * time, while lazy branches return the cached instance after the first read.
     */
    override fun apply(target: Any): Any? {
        return when (selector) {
            0 -> (target as PassengerDocumentsActivity).documentsLazy.value
            // Builds a new ItemWrapper around the Item rather than reading anything stored on it.
            1 -> ItemWrapper(target as Item)
            2 -> g_2.j((target as Candidate).item)
            3 -> (target as CustomerAddPromoActivity).promoLazy.value
            4 -> (target as CustomerAddPromoActivity).promoCodeLazy.value
            5 -> (target as PassengerGetInTouchActivity).firstTextLazy.value
            6 -> (target as PassengerGetInTouchActivity).secondTextLazy.value
            7 -> (target as PassengerGetInTouchActivity).firstSectionLazy.value
            8 -> (target as PassengerGetInTouchActivity).secondSectionLazy.value
            // Selector 9 reads a picked row's place (the list's click event, ClickListener 4), and 10
            // its item.
            9 -> (target as app.events.ItemClickEvent).position
            10 -> (target as app.events.ItemClickEvent).item
            11 -> (target as BaseActivity).backHandler
            12 -> (target as EmergencyActivity).lazyValue0.value
            13 -> (target as EmergencyActivity).lazyValue1.value
            14 -> (target as EmergencyActivity).lazyValue2.value
            // The cast checks only SimpleEditWidget at runtime; the Int type argument is erased
            // and not verified.
            15 -> (target as EmergencyActivity).lazyValue3.value as SimpleEditWidget<Int>
            16 -> (target as EmergencyActivity).lazyValue4.value
            17 -> (target as CustomerCancelOrderActivity).cancelReasonLazy.value
            18 -> (target as CustomerCancelOrderActivity).cancelButtonLazy.value
            // A picked row of the cancel reasons list: the list's click event (ClickListener 4), whose item is the reason.
            19 -> (target as app.events.ItemClickEvent).item
            // Unlike the other branches, this one takes plain text, not a screen or event, and
            // wraps it in a cancel-with-text screen event.
            20 -> CancelScreenEvent(CancelOrderAction.CANCEL_ORDER_WITH_TEXT, target as String)
            21 -> (target as CustomerConfirmOrderActivity).titleLazy.value
            22 -> (target as CustomerConfirmOrderActivity).vehicleLazy.value
            23 -> (target as CustomerConfirmOrderActivity).notesLazy.value
            24 -> (target as CustomerConfirmOrderActivity).paymentLazy.value
            25 -> (target as CustomerConfirmOrderActivity).couponLazy.value
            26 -> (target as CustomerConfirmOrderActivity).feeLazy.value
            27 -> (target as CustomerConfirmOrderActivity).totalLazy.value
            28 -> (target as CustomerConfirmOrderActivity).confirmLazy.value
            else -> (target as CustomerConfirmOrderActivity).cancelLazy.value
        }
    }
}
