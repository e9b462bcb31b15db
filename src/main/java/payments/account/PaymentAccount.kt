package payments.account

import android.os.Parcelable

/** The kind of bank account a payment is taken from (US bank account, instant debits); each is parcelable. */
interface PaymentAccount : Parcelable
