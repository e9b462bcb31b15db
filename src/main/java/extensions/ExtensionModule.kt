package extensions

import app.connection2.ConnectionTracker
import app.events3.StartHook
import ui.Module

/**
 * Bindings of the app's extensions: the connection tracker (connection traces), bound when the
 * processor starts.
 */
class ExtensionModule : ConnectionTracker(), Module, StartHook
