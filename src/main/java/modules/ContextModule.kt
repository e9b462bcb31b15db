package modules

import app.events3.StartHook
import app.notifications.NotificationClearTracker
import com.lanviren.taxi.passenger.application.PassengerApp
import ui.Module

/**
 * Binds the application context into the app component: the app's notification clear tracker
 * (NotificationHelper finds it among the app component's listeners), bound when the processor starts.
 */
class ContextModule(application: PassengerApp) : NotificationClearTracker(application), Module, StartHook {
    /** The same context in the holder the worker providers read it from. */
    val holder = app.payment.threeds2.ContextHolder(context)
}
