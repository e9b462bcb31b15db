/*
 * Keeps a target item id and hands it to the bound list view's controller. Depending on two state
 * checks on the RecyclerView, it calls scrollTo directly, posts scrollTask, or only leaves the id
 * on scrollTask. onBind wires moveEvents, the controller's scroll listener and a state listener,
 * then flushes any waiting id; onUnbind undoes that wiring. An id set while nothing is bound waits
 * in pendingItemId until the next onBind.
 */
package app.diff

import androidx.recyclerview.widget.RecyclerView
import app.core.BaseHandler
import app.presenter3.PropertyCell
import app.presenter3.ViewPresenter
import app.ui.ListActions
import app.swipe.DialogController
import app.subjects.EventSubject
import java.util.function.Function
import list.diff.NumericValue
import app.tasks3.TaskRunnable as Listeners
import relays.SubjectRelay
import rules.PropertyRule

abstract class DragAdapter : ViewPresenter {

    @JvmField
    val touchStartEvents = EventSubject<Any>()
    @JvmField
    val moveEvents = EventSubject<Any>()
    @JvmField
    val touchEndEvents = EventSubject<Any>()

    /**
     * Null when nothing is waiting; flushPending clears it only once a bound item exists.
     */
    @JvmField
    var pendingItemId: NumericValue?

    constructor(handler: BaseHandler, function: Function<*, *>) : super(handler, function) {
        val rule = PropertyRule(1)
        val locked = false
        PropertyCell(this, locked, rule)
        pendingItemId = null
    }

    fun onBind(c: ListActions) {
        super.bindView(c)
        val controller = c as DialogController
        val listener = controller.scrollListener
        val view = controller.view
        controller.onMove = SubjectRelay(moveEvents, 3)
        (view as RecyclerView).j(listener)
        controller.setStateListener(Listeners(this, 28))
        // Flushing last means a waiting id is applied only after the listeners above are in place.
        flushPending()
    }

    fun onUnbind(c: ListActions) {
        super.unbindView(c)
        val controller = c as DialogController
        val listener = controller.scrollListener
        val view = controller.view
        controller.onMove = null
        // When A0 is null there is nothing to remove the listener from, and the removal is
        // skipped.
        val list = (view as RecyclerView).A0
        if (list != null) {
            list.remove(listener)
        }
        controller.setStateListener(null)
    }

    /** onBind and onUnbind under the names the list presenters call. */
    fun attachView(c: ListActions) = onBind(c)

    fun detachView(c: ListActions) = onUnbind(c)

    fun setPendingItemId(f: NumericValue) {
        this.pendingItemId = f
        flushPending()
    }

    fun flushPending() {
        // Either early return leaves pendingItemId as it is, so an id set with no bound item is
        // kept for the next onBind.
        val e = this.boundItem as ListActions? ?: return
        val f = this.pendingItemId ?: return
        val controller = e as DialogController
        val view = controller.view
        val settle = controller.settleRunnable
        // Both runnables are dequeued before any new post, so repeated calls never stack duplicate
        // posts of the same runnable.
        view.removeCallbacks(settle)
        val scrollTask = controller.scrollTask
        view.removeCallbacks(scrollTask)
        val recyclerView = view as RecyclerView
        if (recyclerView.J) {
            if (recyclerView.Q()) {
                scrollTask.itemId = f
                view.post(scrollTask)
            } else {
                controller.scrollTo(f)
            }
            view.post(settle)
        } else {
            // Not laid out yet: remember the item for later
            scrollTask.itemId = f
        }
        // Reached on every branch, including the one that only stores the id on scrollTask, so
        // each id is handed over at most once.
        pendingItemId = null
    }

    /** The touch-end events (touchEndEvents), under the name the task runner emits on. */
    val endSubject: EventSubject<Any>
        get() = touchEndEvents
}
