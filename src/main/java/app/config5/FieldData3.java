package app.config5;

/**
 * How a printer shows one field: flag A skips it, flag B prints it even when null, flag C
 * collapses its value; modeFor gives the mode for the field's nested values. FeatureFlags is one.
 */
public interface FieldData3 {
    boolean isFlagA();

    boolean isFlagB();

    boolean isFlagC();

    ModeSource modeFor(int audience);
}
