package app.lorvovel

import android.graphics.Rect
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(view: View, mode: Int) : Runnable {

    @JvmField val mode: Int;
    @JvmField val view: View

    init {
        this.view = view;
        this.mode = mode;
    }

    override fun run() {
        when (mode) {

            0 -> {
                // The rect starts at the view's own size, and getDrawingRect sets it to the view's
                // visible bounds in its own coordinates. Passing false lets the scroll be animated.
                Rect(0, 0, view.width, view.height).apply {
                    view.getDrawingRect(this)
                    view.requestRectangleOnScreen(this, false)
                }
            }

            1 -> {
                // SHOW_IMPLICIT asks for the soft keyboard as an implicit request, not a forced
                // one.
                val instance2 = view.context.getSystemService(InputMethodManager::class.java)
                instance2.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }

            2 -> {
                view.visibility = View.GONE
            }

            3 -> {

                view.visibility = View.GONE
            }

            else -> {

                view.visibility = View.GONE

            }
        }
    }
}
