package tripmodels

import app.api2.PaymentMethod
import app.messages.PaymentMethodType

/** Checks the trip screen makes on an order: whether it is paid by card, and whether a phone number can be called. */
object OrderChecks {
    @JvmStatic
    fun isCardPayment(method: PaymentMethod?): Boolean = method?.paymentMethodType == PaymentMethodType.CREDIT_CARD

    /** A number can be called when it has at least one digit. */
    @JvmStatic
    fun isCallable(phone: String?): Boolean = phone != null && phone.any { it.isDigit() }
}
