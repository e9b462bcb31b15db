package passenger

import app.events3.StartHook
import app.polling.PollingLifecycle
import ui.Module

/**
 * The passenger app's own bindings; the component adds it after all the others: the polling
 * lifecycle (the screens' connection bar), bound when the processor starts.
 */
class PassengerModule : PollingLifecycle(), Module, StartHook
