package app.config5;

import config.flags.ModeFlags;

/**
 * Exposes three flags and a per-audience mode lookup.
 */
public interface FeatureFlags
{
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagC();

    ModeSource modeFor(int audience);

    ModeFlags FLAG_A = new ModeFlags(1);

    ModeFlags FLAG_B = new ModeFlags(2);

    /**
     * FLAG_C is built with 0, FLAG_A with 1 and FLAG_B with 2.
     */
    ModeFlags FLAG_C = new ModeFlags(0);
}
