// Stands in for a Choreographer frame callback bound to its owner: each frame is handed on to the owner when it can run.
package frames

import android.view.Choreographer

class FrameRelay(@JvmField val owner: Any) : Choreographer.FrameCallback {

    /** Hands the frame to the owner when it is a Runnable; other owners are only kept. */
    override fun doFrame(frameTimeNanos: Long) {
        (owner as? Runnable)?.run()
    }
}
