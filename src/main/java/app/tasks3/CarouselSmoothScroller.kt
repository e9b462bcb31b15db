/*
 * Adjusts a carousel smooth scroll according to an int mode. Mode 0, which the manager-taking
 * constructor picks, computes no scroll vector and zero distances on both axes. Modes 1 and 2 set
 * the speed from screen density, and mode 2 also stretches nonzero scroll times to at least 150 ms
 * and returns snap preference 0. Other modes defer to BaseSmoothScroller.
 */
package app.tasks3

import app.scrolling.BaseSmoothScroller
import android.content.Context
import android.graphics.PointF
import android.util.DisplayMetrics
import android.view.View
import com.google.android.material.carousel.CarouselLayoutManager
import kotlin.math.max

class CarouselSmoothScroller(context: Context, @JvmField val mode: Int) : BaseSmoothScroller(context) {

    constructor(manager: CarouselLayoutManager, context: Context) : this(context, 0)

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return when (mode) {
            // At 480 dpi this gives 100 / 480, about 0.21 ms per pixel; null metrics throw here.
            1 -> 100.0F / displayMetrics!!.densityDpi
            2 -> 100.0F / displayMetrics!!.densityDpi
            else -> super.calculateSpeedPerPixel(displayMetrics)
        }
    }

    override fun computeScrollVectorForPosition(i: Int): PointF? {
        return when (mode) {
            0 -> null
            else -> super.computeScrollVectorForPosition(i)
        }
    }

    override fun calculateDxToMakeVisible(view: View?, i: Int): Int {
        return when (mode) {
            0 -> 0
            else -> super.calculateDxToMakeVisible(view, i)
        }
    }

    override fun calculateDyToMakeVisible(view: View?, i: Int): Int {
        return when (mode) {
            0 -> 0
            else -> super.calculateDyToMakeVisible(view, i)
        }
    }

    override fun calculateTimeForScrolling(dx: Int): Int {
        return when (mode) {
            2 -> {
                val t = super.calculateTimeForScrolling(dx)
                // A computed 80 ms becomes 150, while 0 stays 0 so an empty scroll finishes at
                // once.
                if (t != 0) max(150, t) else 0
            }
            else -> super.calculateTimeForScrolling(dx)
        }
    }

    override fun getSnapPreference(): Int {
        if (mode == 2) {
            return 0
        } else {
            return super.getSnapPreference()
        }
    }
}
