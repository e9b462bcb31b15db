package insets

import android.view.View

/** Side flags of applyInset; combine with or, e.g. 13 is left, right and top. */
const val INSET_LEFT = 1
const val INSET_BOTTOM = 2
const val INSET_RIGHT = 4
const val INSET_TOP = 8

/**
 * Keeps the view clear of the system bars on the given sides: its padding there becomes its own
 * padding plus the system window inset, updated whenever the insets change.
 */
@Suppress("DEPRECATION")
fun View.applyInset(sides: Int) {
    val left = paddingLeft
    val top = paddingTop
    val right = paddingRight
    val bottom = paddingBottom
    setOnApplyWindowInsetsListener { view, insets ->
        view.setPadding(
            left + if (sides and INSET_LEFT != 0) insets.systemWindowInsetLeft else 0,
            top + if (sides and INSET_TOP != 0) insets.systemWindowInsetTop else 0,
            right + if (sides and INSET_RIGHT != 0) insets.systemWindowInsetRight else 0,
            bottom + if (sides and INSET_BOTTOM != 0) insets.systemWindowInsetBottom else 0
        )
        insets
    }
    if (isAttachedToWindow) {
        requestApplyInsets()
    } else {
        addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                v.removeOnAttachStateChangeListener(this)
                v.requestApplyInsets()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }
}
