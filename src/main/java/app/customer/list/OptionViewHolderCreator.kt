/*
 * Lambda that wraps each row view it is given in a new OptionViewHolder, for the settings list.
 */
package app.customer.list

import android.view.View

internal val OptionViewHolderCreator =
    { view: View ->
        OptionViewHolder(view)
    }
