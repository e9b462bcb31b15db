package insets

import android.view.View
import android.view.ViewGroup

/**
 * Keeps a view clear of the system bars in an edge-to-edge screen: the view's padding (or margin)
 * grows by the system window insets on the sides the mask names (1 left, 2 top, 4 right, 8 bottom),
 * on top of what the layout gave it.
 */
object Insets {
    const val LEFT = 1
    const val TOP = 2
    const val RIGHT = 4
    const val BOTTOM = 8

    @JvmStatic
    fun applyPadding(view: View?, sides: Int) {
        if (view == null) return
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.setOnApplyWindowInsetsListener { v, insets ->
            @Suppress("DEPRECATION")
            v.setPadding(
                left + if (sides and LEFT != 0) insets.systemWindowInsetLeft else 0,
                top + if (sides and TOP != 0) insets.systemWindowInsetTop else 0,
                right + if (sides and RIGHT != 0) insets.systemWindowInsetRight else 0,
                bottom + if (sides and BOTTOM != 0) insets.systemWindowInsetBottom else 0
            )
            insets
        }
        requestWhenAttached(view)
    }

    @JvmStatic
    fun applyMargin(view: View?, sides: Int) {
        if (view == null) return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val left = params.leftMargin
        val top = params.topMargin
        val right = params.rightMargin
        val bottom = params.bottomMargin
        view.setOnApplyWindowInsetsListener { v, insets ->
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            @Suppress("DEPRECATION")
            lp.setMargins(
                left + if (sides and LEFT != 0) insets.systemWindowInsetLeft else 0,
                top + if (sides and TOP != 0) insets.systemWindowInsetTop else 0,
                right + if (sides and RIGHT != 0) insets.systemWindowInsetRight else 0,
                bottom + if (sides and BOTTOM != 0) insets.systemWindowInsetBottom else 0
            )
            v.layoutParams = lp
            insets
        }
        requestWhenAttached(view)
    }

    private fun requestWhenAttached(view: View) {
        if (view.isAttachedToWindow) {
            view.requestApplyInsets()
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    v.requestApplyInsets()
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }
}
