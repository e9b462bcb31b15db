// Hosts a screen's view: keeps its attach listeners and emits clicks on the screen.
package app.host

import app.presenter3.ViewAttachListener
import io.reactivex.rxjava3.subjects.PublishSubject
import signals.Trigger

class ScreenHost {
    @JvmField val clicks: PublishSubject<Trigger> = PublishSubject.create()
    @JvmField val listeners: MutableList<ViewAttachListener> = ArrayList()
    @JvmField var view: Any? = null

    /** Sets the view and tells every listener it is attached. */
    fun attach(view: Any) {
        this.view = view
        for (listener in ArrayList(listeners)) listener.onViewAttached(view)
    }
}
