/*
 * Lambda that wraps each row view it is given in a new ProfileViewHolder, for the favourite places
 * list.
 */
package app.customer.list

import android.view.View

internal val ProfileViewHolderCreator =
    { view: View ->
        ProfileViewHolder(view)
    }
