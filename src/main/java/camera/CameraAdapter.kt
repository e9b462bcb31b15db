package camera

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Runs the camera while at least one lifecycle is bound to it: each bound lifecycle counts in
 * [boundLifecycleCount], and [updateBinding] starts or stops the camera to match.
 */
abstract class CameraAdapter : LifecycleEventObserver {
    var boundLifecycleCount: Int = 0
    var isRunning: Boolean = false
        private set

    fun bindToLifecycle(owner: LifecycleOwner) {
        owner.lifecycle.addObserver(this)
        boundLifecycleCount++
        updateBinding()
    }

    fun updateBinding() {
        val shouldRun = boundLifecycleCount > 0
        if (shouldRun != isRunning) {
            isRunning = shouldRun
            if (shouldRun) startCamera() else stopCamera()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            boundLifecycleCount = maxOf(0, boundLifecycleCount - 1)
            updateBinding()
        }
    }

    protected abstract fun startCamera()

    protected abstract fun stopCamera()

    companion object {
        const val TAG = "CameraAdapter"
    }
}
