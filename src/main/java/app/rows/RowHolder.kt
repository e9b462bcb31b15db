package app.rows

import android.view.View
import app.widget.BaseHolder

/**
 * Holds the view of one list row; clicks on the row animate this view.
 */
open class RowHolder(view: View) : BaseHolder(view)
