package features

import ui.Module

/**
 * Binds the set of enabled features.
 */
class FeatureSetModule : Module
