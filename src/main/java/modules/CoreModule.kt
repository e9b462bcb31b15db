package modules

import app.events3.StartHook
import app.notifications.AppPropertiesTracker
import ui.Module

/**
 * Core bindings of the app component: the app properties tracker of the kind given (0: the newbie
 * flag, 1: platform, authorization and network properties), bound when the processor starts.
 */
class CoreModule(kind: Int) : AppPropertiesTracker(kind), Module, StartHook
