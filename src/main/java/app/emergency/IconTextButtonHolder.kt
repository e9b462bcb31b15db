// Holds a row's icon-and-text button, looked up by id in the row's view; get() gives the button.
package app.emergency

import android.view.View
import app.widget.BaseHolder
import com.lanviren.taxi.design.customviews.IconTextButton

class IconTextButtonHolder(parent: View, id: Int, val mode: Int) : BaseHolder(parent, id) {
    /** The button itself; the view found under the id must be an IconTextButton. */
    fun get(): IconTextButton = view as IconTextButton
}
