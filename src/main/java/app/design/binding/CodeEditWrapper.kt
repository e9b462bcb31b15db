package app.design.binding

import android.view.View
import com.lanviren.taxi.design.customviews.code.CodeEdit

/** Binds a code field (a CodeEdit) for its presenter: the value is the code shown in its cells. */
class CodeEditWrapper(@JvmField val view: View) {
    /** Shows the code; null clears every cell. */
    fun setValue(code: String?) {
        (view as CodeEdit).setCode(code)
    }
}
