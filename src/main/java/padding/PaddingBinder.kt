package padding

import android.view.ViewTreeObserver
import app.emergency.BaseStyledFragment
import app.map.overlay.PaddingCalculator

/** Keeps a map fragment's bottom padding clear of the views laid over the map. */
object PaddingBinder {

    /**
     * Lets [configure] register the covering views, then on every layout pass sets the map's bottom
     * padding to what they need, never below [minPadding] and never above [maxPadding].
     */
    @JvmStatic
    fun bind(
        fragment: BaseStyledFragment,
        minPadding: Int,
        maxPadding: () -> Int,
        configure: (PaddingCalculator) -> Any?,
    ) {
        val calculator = PaddingCalculator(false)
        configure(calculator)
        fragment.setPadding(fragment.paddingLeft, fragment.paddingTop, fragment.paddingRight, minPadding)
        val decorView = checkNotNull(fragment.activity) { "Map fragment $fragment not attached to an activity" }
            .window.decorView
        val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (!fragment.isAdded) {
                    decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    return
                }
                val mapView = fragment.view ?: return
                val needed = maxOf(minPadding, calculator.computeMaxPadding(mapView))
                val bottom = minOf(needed, maxOf(minPadding, maxPadding()))
                fragment.setPadding(fragment.paddingLeft, fragment.paddingTop, fragment.paddingRight, bottom)
            }
        }
        decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
