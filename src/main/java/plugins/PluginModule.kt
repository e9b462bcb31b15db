package plugins

import ui.Module

/**
 * Bindings of the app's plugins.
 */
class PluginModule : Module
