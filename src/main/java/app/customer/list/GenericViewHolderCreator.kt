/*
 * Lambda that wraps each row view it is given in a new ExtendedCardHolder.
 */
package app.customer.list

import android.view.View

internal val GenericViewHolderCreator =
    { view: View ->
        ExtendedCardHolder(view)
    }
