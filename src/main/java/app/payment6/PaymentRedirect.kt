package app.payment6

import android.os.Parcelable

/**
 * The next step a payment asks of the customer: a redirect (to a URL or an app) that the
 * payment screen opens; each kind of redirect is a subclass carrying its own target.
 */
abstract class PaymentRedirect : Parcelable
