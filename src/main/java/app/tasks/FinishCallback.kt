// Written from its caller (ListPresenter2.playSwipeDemo): what runs once the list's swipe demo has been
// played: the presenter's event stream reports that the demo was shown.
package app.tasks

import app.presenter3.ListPresenter2

class FinishCallback(@JvmField val owner: ListPresenter2, @JvmField val kind: Int) : Runnable {
    override fun run() {
        owner.eventSubject.onNext(kind)
    }
}
