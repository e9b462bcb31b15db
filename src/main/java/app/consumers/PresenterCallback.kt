package app.consumers

import app.async.ListDiff
import app.presenter3.ListPresenter2
import app.swipe.DialogController
import java.util.function.Consumer

/**
 * Applies a worked-out list diff, chosen by kind: 8 gives a list presenter its new items and tells
 * its bound list view's adapter which rows changed.
 */
class PresenterCallback(val kind: Int, val owner: Any?, val value: Any?) : Consumer<Any?> {
    override fun accept(result: Any?) {
        when (kind) {
            8 -> {
                val presenter = owner as ListPresenter2
                val diff = result as ListDiff
                presenter.items = value as List<*>
                // The view may have been detached while the diff ran; the items are kept for the
                // next bind then.
                val view = presenter.view as DialogController? ?: return
                diff.dispatchTo(view.currentAdapter().a, 0)
            }
            else -> throw IllegalStateException("PresenterCallback kind $kind has no work")
        }
    }
}
