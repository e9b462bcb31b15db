package app.customer.list

import android.os.Parcelable
import androidx.recyclerview.widget.RecyclerView

/**
 * Saves the layout manager state when the user starts dragging the list.
 */
class LayoutStateSaver(val view: RecyclerView) : RecyclerView.OnScrollListener() {
    /**
     * Null until the first drag, or if no layout manager is set.
     */
    var savedLayoutState: Parcelable? = null

    init {
        view.addOnScrollListener(this)
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            // Only the start of a drag saves state; settling and idle leave the saved state
            // unchanged.
            RecyclerView.SCROLL_STATE_DRAGGING ->
                savedLayoutState = recyclerView.layoutManager?.onSaveInstanceState()
        }
    }

    /** Keeps the list's current layout state (its scroll position), as a screen does when it pauses. */
    fun saveState() {
        savedLayoutState = view.layoutManager?.onSaveInstanceState()
    }
}
