package modules

import app.events3.StartHook
import app.notifications.OrderSyncLifecycle
import ui.Module

/**
 * Default bindings of the app component: the order sync lifecycle of the kind given (0 when not
 * given: finished orders; 1: endpoint management; 2: app properties to remote config), bound when
 * the processor starts.
 */
class DefaultModule : OrderSyncLifecycle, Module, StartHook {
    constructor() : super()
    constructor(kind: Int) : super(kind)
}
