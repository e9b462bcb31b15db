/*
 * Binds the main activity's toolbar side menu to the presenter while the view is attached. It
 * suspends the processor, keyed by this listener, and shows the location policy notice or requests
 * location. onViewDetached lifts the suspension and unbinds host and view.
 */
package app.checkout3

import app.checkout.flow.Controller
import app.home.HomeView
import app.logging.LogLevel
import app.presenter3.ViewAttachListener
import app.processor.Processor
import app.ride.ui.HomeCommand
import app.storage.PreferenceStorage
import com.lanviren.taxi.customer.view.CustomerMainActivity

internal class MainSideMenuCallback(
        private val presenter: MainScreen,
        private val subscriber: Processor
) : ViewAttachListener {

    override fun onViewAttached(view: Any?) {
        presenter.logger.log(LogLevel.TRACE, null, Controller.formatCall("View", "getPassengerSideMenuView", emptyArray()))

        with((view as CustomerMainActivity).toolbarMenu) {
            presenter.sideMenuPresenter.setView(this)
            presenter.sideMenuHost.setHost(view)
        }

        // removeSuspension on detach uses this same listener instance as its key.
        subscriber.setSuspended(true, this)

        // toBoolean is true only for "true" in any letter case. Any other stored text counts as
        // not accepted.
        val accepted = (presenter.locationPolicyStore.preferences as PreferenceStorage)
            .backend.storage.getString("locationPolicyAccepted")
        // A missing value counts as not accepted
        if (accepted?.toBoolean() != true) {
            val contextId = presenter.dependencies.appModule.appName.get() as String
            presenter.showCommand(HomeCommand.SHOW_LOCATION_POLICY_NOTIFICATION, contextId)
        } else {
            presenter.requestLocation()
        }

    }

    override fun onViewDetached(view: Any?) {
        subscriber.removeSuspension(this)
        presenter.sideMenuHost.setHost(null)
        presenter.sideMenuPresenter.setView(null)
    }

}
