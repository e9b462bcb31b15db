/*
 * On each layout pass, cancels any pending run of the task and, unless blocked, either runs it at
 * once (clearing the immediate flag) or posts it. Repeated layouts therefore leave at most one
 * queued run.
 */
package app.map.overlay

import android.os.Handler
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

class GlobalLayoutListener(val handler: Handler, val task: DeferredTask, val blocked: Ref.BooleanRef, val immediate: Ref.BooleanRef) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        handler.removeCallbacks(task)
        if (!blocked.element) {
            if (immediate.element) {
                immediate.element = false
                task.run()
            }
            else handler.post(task)
        }
    }
}
