package binding

import android.view.ViewTreeObserver
import app.emergency.BaseStyledFragment
import app.map.overlay.PaddingCalculator

/** Binds a map fragment's bottom padding to the screen's views laid over the map. */
object BindingHelper {

    /**
     * The two configurers register the views that cover the map with a [PaddingCalculator]; after
     * every layout the map's bottom padding becomes the largest distance they ask for, never less
     * than [startPadding], which is also the padding before the first layout.
     */
    @JvmStatic
    fun bindPadding(
        fragment: BaseStyledFragment,
        startPadding: Int,
        first: (PaddingCalculator) -> Any?,
        second: (PaddingCalculator) -> Any?,
    ) {
        val calculator = PaddingCalculator(false)
        first(calculator)
        second(calculator)
        fragment.setPadding(fragment.paddingLeft, fragment.paddingTop, fragment.paddingRight, startPadding)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val mapView = fragment.view ?: return@OnGlobalLayoutListener
            val bottom = maxOf(startPadding, calculator.computeMaxPadding(mapView))
            fragment.setPadding(fragment.paddingLeft, fragment.paddingTop, fragment.paddingRight, bottom)
        }
        checkNotNull(fragment.activity) { "Map fragment $fragment not attached to an activity" }.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(listener)
    }
}
