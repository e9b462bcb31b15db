package features

import app.analytics2.UserPropertyPlugin
import app.events3.StartHook
import ui.Module

/**
 * Bindings of one feature set: the user property plugin of the kind given (0: remote config,
 * 1: session, connectivity and visibility), bound when the processor starts.
 */
class FeatureModule(kind: Int) : UserPropertyPlugin(kind), Module, StartHook
