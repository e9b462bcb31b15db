// Written from its callers (SwitchedCallback kinds 19 and 20): the main screen's presenter as its link and fare callbacks read it.
package presenters

import app.disposables.Disposables
import navigation.NavigationAction
import pages.PageOpener

/**
 * The main screen's presenter: opens link pages through pageOpener, estimates fares through
 * fareEstimator, and keeps the subscriptions disposed with it; navigate hands an action to the
 * screen's navigator.
 */
open class MainPresenter(
    @JvmField val pageOpener: PageOpener,
    @JvmField val fareEstimator: FareEstimator,
) {
    @JvmField val subscriptions = Disposables(0)

    /** Where navigate hands its actions; null until the screen attaches. */
    @JvmField var navigator: ((NavigationAction, Any?) -> Unit)? = null

    open fun navigate(action: NavigationAction, value: Any?) {
        navigator?.invoke(action, value)
    }

    open fun dispose() {
        subscriptions.dispose()
    }
}
