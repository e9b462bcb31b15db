package plugins

import app.events3.StartHook
import library.throttle.LibraryThrottler
import ui.Module

/**
 * Bindings of the app's plugins: the library throttler (turns the third-party libraries on or
 * off from the throttle config), bound when the processor starts.
 */
class PluginModule : LibraryThrottler(), Module, StartHook
