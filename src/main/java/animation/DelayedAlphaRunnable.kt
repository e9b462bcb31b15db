package animation

import android.view.View

/**
 * The alpha step of the main screen's greeting: posted once a gradient's colour has cross-faded
 * away, it takes the gradient view out of sight. [kind] 2 is the day gradient, 3 the night one;
 * both step the same way.
 */
class DelayedAlphaRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            2, 3 -> view.alpha = 0f
            else -> throw IllegalStateException("Unknown alpha step $kind")
        }
    }
}
