// Written from its caller (ListPresenter2.playSwipeDemo): the end of the swipe demo on a list view: the
// view's pending job is let go, swiping follows the view's own setting again, and finish runs.
package app.navigation.order

import app.swipe.DialogController

class DemoFinishCallback(
    @JvmField val kind: Int,
    @JvmField val view: DialogController,
    @JvmField val finish: Runnable
) : Runnable {
    override fun run() {
        view.pendingJob = null
        view.updateSwipeState()
        finish.run()
    }
}
