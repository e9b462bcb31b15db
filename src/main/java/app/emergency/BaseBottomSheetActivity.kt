package app.emergency

import android.view.View
import android.view.ViewGroup
import app.model.api.ClickHandler

/**
 * Base of the screens shown as a bottom sheet over the previous screen: the sheet layout fills
 * the content, a tap outside the sheet goes back, and the sheet's panels can be raised above
 * the dimmed screen behind them.
 */
abstract class BaseBottomSheetActivity : BaseActivity() {

    /**
     * Sets the sheet layout. Taps that reach the content frame (outside the sheet) close the
     * screen as Back does; the sheet itself takes its taps, so they never close it.
     */
    fun setBottomSheetLayout(layoutId: Int) {
        setContentView(layoutId)
        val content = findViewById<ViewGroup>(android.R.id.content) ?: return
        content.setOnClickListener(ClickHandler(this, 1))
        if (content.childCount > 0) {
            content.getChildAt(0).isClickable = true
        }
    }

    /** Raises the view to the sheet elevation (16dp), so it casts the sheet's shadow. */
    fun setViewElevation(viewId: Int) {
        val view = findViewById<View>(viewId) ?: return
        view.elevation = SHEET_ELEVATION_DP * resources.displayMetrics.density
    }

    private companion object {
        const val SHEET_ELEVATION_DP = 16f
    }
}
