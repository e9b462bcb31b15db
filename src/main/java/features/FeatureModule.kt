package features

import ui.Module

/**
 * Bindings of one feature set; kind selects which (0 or 1).
 */
class FeatureModule(val kind: Int) : Module
