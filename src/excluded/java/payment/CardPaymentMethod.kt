package payment

import app.messages.PaymentMethodType

/** A credit card to pay with; a restricted card may not be used for payment. */
class CardPaymentMethod(val restricted: Boolean) : PaymentMethod(PaymentMethodType.CREDIT_CARD)
