package viewholder

import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View

/**
 * Draws what lies under a row being swiped to the left (the drawable, over the uncovered strip at
 * the row's right edge) and moves the row with the finger.
 */
class SwipeDrawHelper(private val drawable: Drawable) {

    /** Draws the drawable in the strip the row uncovers when moved dX (negative) to the left. */
    fun draw(canvas: Canvas, itemView: View, dX: Float) {
        if (dX >= 0f) return
        val left = (itemView.right + dX).toInt()
        drawable.setBounds(left, itemView.top, itemView.right, itemView.bottom)
        drawable.draw(canvas)
    }

    /** Moves the row; a row that is held is raised above its neighbours meanwhile. */
    fun translate(itemView: View, dX: Float, dY: Float, active: Boolean) {
        itemView.translationX = dX
        itemView.translationY = dY
        itemView.translationZ = if (active) itemView.resources.displayMetrics.density * 2f else 0f
    }

    /** Puts the row back where it rests. */
    fun clear(itemView: View) {
        itemView.translationX = 0f
        itemView.translationY = 0f
        itemView.translationZ = 0f
    }
}
