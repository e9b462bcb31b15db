package modules

import ui.Module

/**
 * The base bindings of the app component.
 */
class BaseModule : Module
