package app.recaptcha

import android.app.Activity
import android.view.View
import app.widget.BaseHolder
import com.lanviren.taxi.design.customviews.InfinityProgress

/**
 * Shows or hides an [InfinityProgress], animating the change while it is attached to a window.
 */
class ProgressView(activity: Activity,  viewId: Int) : BaseHolder(activity, viewId) {
  override fun setVisible(visible: Boolean) {
    val view = view as InfinityProgress
    val visibility: Int = if (visible) View.VISIBLE else View.GONE
    val progress = view.animator
    // Only a real change of requested visibility does any work, so repeated calls with the same
    // value leave a running animation alone.
    if (visibility != view.currentVisibility) {
      view.currentVisibility = visibility
      if (visibility == View.VISIBLE) {
        if (view.isAttachedToWindow) {
          if (progress.pending) {
            // Start immediate if pending
            if (progress.isRunning) {
              progress.reverse()
            } else {
              progress.start()
            }
          }
          // Pending marks a hide that has been started but not yet finished; showing clears it so
          // the later hide check reverses again.
          progress.pending = false
        }
        view.visibility = View.VISIBLE
      } else {
        // While attached, the hide is left to the animator and visibility is not set here; pending
        // stops a second reverse for the same hide.
        if (view.isAttachedToWindow) {
          if (!progress.pending) {
            progress.reverse()
          }
          progress.pending = true
        } else {
          // Not attached: apply the visibility directly
          view.visibility = view.currentVisibility
        }
      }
    }
  }
}
