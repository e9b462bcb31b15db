/*
 * Lets a mode give out the flags for an audience and report whether it is enabled. The three
 * defaults simply forward to flagsFor and isEnabled.
 */
package app.config5;

import app.logging2.LogPolicy;

public interface ModeSource
{
    FeatureFlags flagsFor(int audience);

    boolean isEnabled();

    default boolean isCollapsed() { return isEnabled(); }

    default boolean isExhausted() { return isEnabled(); }

    default FeatureFlags forField(int audience) { return flagsFor(audience); }

    LogPolicy MODE_PRIMARY = new LogPolicy(0);

    LogPolicy MODE_SECONDARY = new LogPolicy(1);

    /**
     * DEFAULT refers to the same instance as MODE_PRIMARY, not to a separate copy.
     */
    LogPolicy DEFAULT = MODE_PRIMARY;
}
