package modules

import ui.Module

/**
 * Core bindings of the app component; kind selects which of its two sets (0 or 1).
 */
class CoreModule(val kind: Int) : Module
