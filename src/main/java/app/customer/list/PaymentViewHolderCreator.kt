package app.customer.list

import android.view.View

/**
 * Wraps each inflated payment row (account_balance) in an ExtendedCardHolder, the holder the
 * payment method presenter binds.
 */
internal val PaymentViewHolderCreator =
    { view: View ->
        ExtendedCardHolder(view)
    }
