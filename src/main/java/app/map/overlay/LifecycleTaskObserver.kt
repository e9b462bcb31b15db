/*
 * Ties the deferred task to a lifecycle. Resume runs the task directly. Destroy sets the shared
 * destroyed flag, cancels any posted run and unregisters the layout listener from every view, so
 * no later layout can schedule the task.
 */
package app.map.overlay

import android.os.Handler
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Ref

class LifecycleTaskObserver(val resumeTask: DeferredTask, val destroyed: Ref.BooleanRef, val handler: Handler, val views: List<View>, val layoutListener: GlobalLayoutListener) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            resumeTask.run()
        }
        else if (event == Lifecycle.Event.ON_DESTROY) {
            destroyed.element = true
            handler.removeCallbacks(resumeTask)
            for (view in views) {
                view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
            }
        }
    }
}
