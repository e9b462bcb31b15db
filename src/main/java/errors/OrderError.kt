package errors

import app.api2.PaymentError

/**
 * One error the server gave for an order request, by its reason.
 */
class OrderError(@JvmField val reason: PaymentError?)
