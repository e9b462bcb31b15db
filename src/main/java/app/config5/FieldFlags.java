package app.config5;

/**
 * How a printer shows one field, under the name some messages use: flag A skips it, flag B prints
 * it even when null, flag C collapses its value; modeFor gives the mode for its nested values.
 * FeatureFlags is one.
 */
public interface FieldFlags {
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagC();
    ModeSource modeFor(int audience);
}
