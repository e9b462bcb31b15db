package payment

import app.messages.PaymentMethodType

/** A way the passenger can pay, by its type. */
open class PaymentMethod(val type: PaymentMethodType)
