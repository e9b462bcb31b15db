// Written from its caller (app.payment.threeds2.RetryableTask, kind 8): the observer a view's tagged value registers so it is restored with the view.
package view.helpers

import savedstate.restore.ViewTagValue

/** Registered with [value]'s registry: it restores [value] when its view is restored. */
class ViewTagObserver(@JvmField val value: ViewTagValue)
