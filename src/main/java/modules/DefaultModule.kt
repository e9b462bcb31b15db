package modules

import ui.Module

/**
 * Default bindings of the app component; kind selects which set (0 when not given).
 */
class DefaultModule(val kind: Int) : Module {
    constructor() : this(0)
}
