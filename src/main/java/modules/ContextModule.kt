package modules

import ui.Module

/**
 * Binds the application context into the app component.
 */
class ContextModule(val context: android.content.Context) : Module
