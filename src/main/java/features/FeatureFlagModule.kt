package features

import ui.Module

/**
 * Binds the feature flags.
 */
class FeatureFlagModule : Module
