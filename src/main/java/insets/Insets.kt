package insets

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

/**
 * Keeps a view clear of the system bars in an edge-to-edge screen. The mask names the sides left
 * as laid out (1 left, 2 top, 4 right, 8 bottom, as WindowInsets.Side); every other side grows by
 * the system window inset, on top of what the layout gave it. So 13 keeps a view under the status
 * bar (top only) and 7 keeps it above the navigation bar (bottom only).
 */
object Insets {
    const val LEFT = 1
    const val TOP = 2
    const val RIGHT = 4
    const val BOTTOM = 8

    /** The inset for each side the mask leaves free, in left, top, right, bottom order. */
    @Suppress("DEPRECATION")
    @JvmStatic
    fun sidesOf(insets: WindowInsets, skipped: Int): IntArray = intArrayOf(
        if (skipped and LEFT == 0) insets.systemWindowInsetLeft else 0,
        if (skipped and TOP == 0) insets.systemWindowInsetTop else 0,
        if (skipped and RIGHT == 0) insets.systemWindowInsetRight else 0,
        if (skipped and BOTTOM == 0) insets.systemWindowInsetBottom else 0
    )

    @JvmStatic
    fun applyPadding(view: View?, skipped: Int) {
        if (view == null) return
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.setOnApplyWindowInsetsListener { v, insets ->
            val add = sidesOf(insets, skipped)
            v.setPadding(left + add[0], top + add[1], right + add[2], bottom + add[3])
            insets
        }
        requestWhenAttached(view)
    }

    @JvmStatic
    fun applyMargin(view: View?, skipped: Int) {
        if (view == null) return
        val params = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val left = params.leftMargin
        val top = params.topMargin
        val right = params.rightMargin
        val bottom = params.bottomMargin
        view.setOnApplyWindowInsetsListener { v, insets ->
            val add = sidesOf(insets, skipped)
            val lp = v.layoutParams as ViewGroup.MarginLayoutParams
            lp.setMargins(left + add[0], top + add[1], right + add[2], bottom + add[3])
            v.layoutParams = lp
            insets
        }
        requestWhenAttached(view)
    }

    /** Moves the view off the system bars without changing its size or padding. */
    @JvmStatic
    fun applyOffset(view: View?, skipped: Int) {
        if (view == null) return
        view.setOnApplyWindowInsetsListener { v, insets ->
            val add = sidesOf(insets, skipped)
            v.translationX = (add[0] - add[2]).toFloat()
            v.translationY = (add[1] - add[3]).toFloat()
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

/** Moves this view off the system bars on the sides the mask leaves free (see [Insets]). */
fun View.applyOffset(skipped: Int) = Insets.applyOffset(this, skipped)
