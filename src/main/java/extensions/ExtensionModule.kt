package extensions

import ui.Module

/**
 * Bindings of the app's extensions.
 */
class ExtensionModule : Module
