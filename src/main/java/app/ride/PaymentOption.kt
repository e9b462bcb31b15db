// One way to pay that a ride draft offers, by its payment type (a lone CASH option makes the fare 0).
package app.ride

import payment.PaymentType

class PaymentOption(@JvmField val type: PaymentType)
