// Written from its caller (ListPresenter2.playSwipeDemo): the list decoration that shows the swipe demo,
// sliding the first row aside over the swipe icon and back, played by its animatorSet.
package app.swipe

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.recyclerview.widget.RecyclerView

class SwipeDemoDecoration(val recyclerView: RecyclerView, val icon: Drawable) : RecyclerView.ItemDecoration() {
    /** Whether the user may swipe rows while the demo plays; the demo turns it off before it starts. */
    val swipeHelper = SwipeSwitch()

    /** How far the first row is moved to the left now (0 or less, pixels). */
    var offset = 0f

    /** Slides the row out by twice the icon's width, then back. */
    val animatorSet = AnimatorSet()

    init {
        val distance = (Math.max(icon.intrinsicWidth, 1) * 2).toFloat()
        val out = ValueAnimator.ofFloat(0f, -distance)
        val back = ValueAnimator.ofFloat(-distance, 0f)
        val update = ValueAnimator.AnimatorUpdateListener {
            offset = it.animatedValue as Float
            recyclerView.invalidate()
        }
        out.addUpdateListener(update)
        back.addUpdateListener(update)
        animatorSet.playSequentially(out, back)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.childCount == 0) {
            return
        }
        val child = parent.getChildAt(0)
        child.translationX = offset
        if (offset == 0f) {
            return
        }
        // The icon sits in the middle of the part the row uncovers.
        val width = icon.intrinsicWidth
        val height = icon.intrinsicHeight
        val left = (child.right + offset / 2 - width / 2f).toInt()
        val top = child.top + (child.height - height) / 2
        icon.setBounds(left, top, left + width, top + height)
        icon.draw(c)
    }

    /** The demo's swipe switch: swiping stays off while the demo is shown. */
    class SwipeSwitch {
        var enabled = true
            private set

        fun setSwipeEnabled(enabled: Boolean) {
            this.enabled = enabled
        }
    }
}
