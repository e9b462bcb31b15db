/*
 * A text field that, when asked to bring a rectangle on screen, ignores that rectangle. Instead it
 * asks its enclosing TextInputLayout to show the layout's bottom edge.
 */
package app.ui3

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import app.payment.threeds2.RetryableTask
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import delegates.LazyDelegate
import delegates.LazyFactory

abstract class ScrollAwareEditText(context: Context, attrs: AttributeSet) :
    TextInputEditText(context, attrs) {

    /**
     * The layout is resolved lazily through RetryableTask on first access. The getter's cast
     * throws if the resolved value is not a TextInputLayout.
     */
    private val textInputLayoutLazy: LazyDelegate<Any?> = LazyFactory.create(RetryableTask(this, 2))
    private val textInputLayout: TextInputLayout
        get() = textInputLayoutLazy.value as TextInputLayout

    // Requests the line at the bottom edge of the surrounding layout instead of the given rectangle.
    override fun requestRectangleOnScreen(rectangle: Rect): Boolean {
        val layout = textInputLayout
        // The zero-height rectangle sits at y equal to the layout height and spans x from 0 to the
        // layout's right coordinate.
        return layout.requestRectangleOnScreen(
            Rect(0, layout.getHeight(), layout.getRight(), layout.getHeight())
        )
    }
}
