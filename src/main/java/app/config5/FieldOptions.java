package app.config5;

/**
 * How a printer shows one field, under the name the place messages use: hidden (flag A), printed
 * even when null (flag B), collapsed (flag C); nested gives the mode for its nested values.
 * FeatureFlags is one.
 */
public interface FieldOptions {
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagC();
    ModeSource modeFor(int audience);

    default boolean isHidden() { return isFlagA(); }
    default boolean showsNulls() { return isFlagB(); }
    default boolean isCollapsed() { return isFlagC(); }
    default ModeSource nested(int audience) { return modeFor(audience); }
}
