// What a payment step knows about the payment it runs in: the platform it is paid on.
package domain

class PaymentContext(@JvmField val platform: Platform)
