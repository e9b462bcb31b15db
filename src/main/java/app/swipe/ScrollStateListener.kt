/*
 * Tracks a RecyclerView's scroll state in scrollState and posts idleCallback on the main looper
 * 150 ms after scrolling goes idle. Any later state change cancels the pending callback.
 */
package app.swipe

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import material.sidesheet.DispatchRunnable
import java.util.function.Consumer

class ScrollStateListener(@JvmField val scrollStateConsumer: Consumer<Int?>) :
    RecyclerView.OnScrollListener() {
    @JvmField
    val handler: Handler = Handler(Looper.getMainLooper())

    @JvmField
    val idleCallback: DispatchRunnable =
        DispatchRunnable(
            this, 13,
        )

    @JvmField
    var scrollState: Int = RecyclerView.SCROLL_STATE_IDLE

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Removing first keeps at most one delayed callback queued, so brief idle moments between
        // drags never fire it.
        handler.removeCallbacks(idleCallback)
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            handler.postDelayed(idleCallback, 150)
        }
        scrollState = newState
    }
}
