package actions

import app.functional.ThrowingRunnable
import orders.PendingLink

/**
 * Completion action for an in-app link page; kind 8 clears the pending link once the page closes.
 */
class LinkAction(
    @JvmField val target: PendingLink,
    @JvmField val kind: Int,
) : ThrowingRunnable {
    override fun run() {
        when (kind) {
            8 -> target.clear()
            else -> throw IllegalStateException("LinkAction has no kind $kind")
        }
    }
}
