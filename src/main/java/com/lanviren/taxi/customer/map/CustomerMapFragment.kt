package com.lanviren.taxi.customer.map

import android.view.ViewTreeObserver
import android.widget.ImageView
import app.emergency.BaseStyledFragment
import app.emergency.MapPresenter
import app.maps.MapPointStyles

class CustomerMapFragment: BaseStyledFragment(), MapPresenter {
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * A new style sheet is built on every call; requireContext throws IllegalStateException if the
     * fragment is not attached to a context.
     */
    override fun createStyleSheet(): MapPointStyles {
        return MapPointStyles(requireContext())
    }

    /** The screen's location button once set, else the map's own. */
    override fun getLocationButton(): ImageView? = findLocationButton()

    /**
     * The map's bottom is padded by [padding] at once, then, after each layout, by the collapsed
     * sheet's height where that is more (the expanded height is the sheet's when it is opened).
     */
    override fun applyBottomPadding(padding: Int, expanded: () -> Int, collapsed: () -> Int) {
        setPadding(paddingLeft, paddingTop, paddingRight, padding)
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            setPadding(paddingLeft, paddingTop, paddingRight, maxOf(padding, collapsed()))
        }
        val observer = checkNotNull(activity) { "Map fragment $this not attached to an activity" }.window.decorView.viewTreeObserver
        layoutListener?.let { observer.removeOnGlobalLayoutListener(it) }
        layoutListener = listener
        observer.addOnGlobalLayoutListener(listener)
    }

    override fun onDestroy() {
        layoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        layoutListener = null
        super.onDestroy()
    }
}
