package modules

import ui.Module

/**
 * Binds the application context into the app component.
 */
class ContextModule(val context: android.content.Context) : Module {
    /** The same context in the holder the worker providers read it from. */
    val holder = app.payment.threeds2.ContextHolder(context)
}
