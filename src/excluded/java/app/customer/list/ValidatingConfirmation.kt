package app.customer.list

import android.view.View
import app.rows.RowHolder

/**
 * The confirmation spinner of an extended row (the view with [viewId] in the row): a tap on its
 * container animates it and is passed on to the container's parent.
 */
class ValidatingConfirmation(itemView: View, viewId: Int) : RowHolder(itemView.findViewById<View>(viewId))
