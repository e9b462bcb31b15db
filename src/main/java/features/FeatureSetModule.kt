package features

import app.analytics2.ConfigSyncPlugin
import app.events3.StartHook
import ui.Module

/**
 * Binds the set of enabled features: the config sync plugin (config events to notifications),
 * bound when the processor starts.
 */
class FeatureSetModule : ConfigSyncPlugin(), Module, StartHook
