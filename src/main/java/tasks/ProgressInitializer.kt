// Looks up the progress bar of a progress overlay on first use (kind 13: the overlay's progress_progress_bar in the activity).
package tasks

import android.app.Activity
import android.view.View
import com.lanviren.taxi.customer.R

class ProgressInitializer(
    private val kind: Int,
    private val activity: Activity,
    private val owner: Any?,
) : () -> View {
    override fun invoke(): View = when (kind) {
        13 -> activity.findViewById<View>(R.id.progress_progress_bar)
        else -> throw IllegalArgumentException("Unknown progress view $kind for $owner")
    }
}
