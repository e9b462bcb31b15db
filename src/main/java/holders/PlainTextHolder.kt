// A row's plain text line: shows the label it is given as text, without HTML.
package holders

import android.view.View
import app.widget.AuthButton

class PlainTextHolder : AuthButton {
    constructor(view: View?) : super(view)
    constructor(parent: View, viewId: Int) : super(parent, viewId)
}
