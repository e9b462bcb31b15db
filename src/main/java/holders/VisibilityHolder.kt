// A row's view that is only shown or hidden (a check mark, a badge).
package holders

import android.view.View
import app.widget.BaseHolder

class VisibilityHolder : BaseHolder {
    constructor(view: View) : super(view)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
}
