package app.config5;

import app.logging2.LogPolicy;

/**
 * Gives per-audience flags and an enabled state.
 */
public interface ModeSource
{
    FeatureFlags flagsFor(int audience);

    boolean isEnabled();

    LogPolicy MODE_PRIMARY = new LogPolicy(0);

    LogPolicy MODE_SECONDARY = new LogPolicy(1);
}
