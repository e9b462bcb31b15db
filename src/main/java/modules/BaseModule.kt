package modules

import app.events3.StartHook
import app.notifications.OrderTracker
import ui.Module

/**
 * The base bindings of the app component: the order tracker (keeps location capture suspended
 * while an order is in progress), bound when the processor starts.
 */
class BaseModule : OrderTracker(), Module, StartHook
