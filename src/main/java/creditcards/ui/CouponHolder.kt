// Written from its callers (creditcards.ui.CreditCardViewHolder): the coupon part of a credit card row, kept with the row view and its holder.
package creditcards.ui

import android.view.View

class CouponHolder(val view: View, val owner: CreditCardViewHolder)
