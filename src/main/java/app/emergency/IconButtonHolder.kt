package app.emergency

import android.view.View
import app.widget.AuthButton

/**
 * An icon-and-text button of a list row, found by id in the row's view; it shows its label like
 * any text binding, and its view's background may be replaced by the row.
 * The Int after the view id only tells the constructor forms apart and is not kept.
 */
class IconButtonHolder(parent: View, viewId: Int, flags: Int) : AuthButton(parent, viewId, flags)
