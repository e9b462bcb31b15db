package widget

import android.view.View
import app.widget.AuthButton

/**
 * Text binding of the side menu rows: an AuthButton over the row's text view, given directly or
 * found by id in the row. The Int after the id only tells the constructor forms apart.
 */
open class TextViewComponent : AuthButton {
    constructor(view: View) : super(view)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
    constructor(parent: View, viewId: Int, flags: Int) : super(parent, viewId, flags)
}
