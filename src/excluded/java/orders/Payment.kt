package orders

import app.api2.PaymentStatus

/** A payment of an order and the status the server last gave it. */
class Payment(val status: PaymentStatus?)
