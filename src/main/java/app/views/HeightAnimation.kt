package app.views

import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Height animation for a panel: kind 1 shrinks the view from [currentHeight] to nothing and hides it
 * (GONE); any other kind grows it from nothing to [currentHeight]. At the end the view gets back its
 * [layoutHeight] layout height.
 */
class HeightAnimation(
    private val view: View,
    private val layoutHeight: Int,
    private val currentHeight: Int,
    private val kind: Int
) : Animation() {

    init {
        if (kind != 1) {
            // Growing starts from nothing, visible.
            setHeight(0)
            view.visibility = View.VISIBLE
        }
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        if (interpolatedTime >= 1f) {
            if (kind == 1) {
                view.visibility = View.GONE
            }
            setHeight(layoutHeight)
            return
        }
        val fraction = if (kind == 1) 1f - interpolatedTime else interpolatedTime
        setHeight((currentHeight * fraction).toInt())
    }

    override fun willChangeBounds(): Boolean = true

    private fun setHeight(height: Int) {
        val params = view.layoutParams ?: return
        params.height = height
        view.requestLayout()
    }
}
