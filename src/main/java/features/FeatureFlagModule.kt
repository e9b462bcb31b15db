package features

import app.analytics2.RemoteConfigFetcher
import app.events3.StartHook
import ui.Module

/**
 * Binds the feature flags: the remote config fetcher, bound when the processor starts.
 */
class FeatureFlagModule : RemoteConfigFetcher(), Module, StartHook
