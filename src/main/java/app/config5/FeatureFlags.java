/*
 * Declares three boolean flags and a per-audience mode lookup, and forwards every default method
 * here to one of those four. An implementer therefore writes only isFlagA, isFlagB, isFlagC and
 * modeFor, plus whatever FieldData3, FieldFlags and FieldOptions require. Renaming or changing one
 * of the four abstract methods changes the answers of all the aliases built on it.
 */
package app.config5;

import config.flags.ModeFlags;

public interface FeatureFlags extends FieldData3, FieldFlags, FieldOptions
{
    boolean isFlagA();
    boolean isFlagB();
    boolean isFlagC();

    ModeSource modeFor(int audience);

    // The printers ask for flag A as skipped, B as printing nulls, C as collapsed, under these names.
    default boolean isSkipped() { return isFlagA(); }
    default boolean isHidden() { return isFlagA(); }
    default boolean isExcluded() { return isFlagA(); }
    default boolean includesNull() { return isFlagB(); }
    default boolean includesNulls() { return isFlagB(); }
    default boolean showsNull() { return isFlagB(); }
    default boolean showNull() { return isFlagB(); }
    default boolean isCollapsed() { return isFlagC(); }
    default boolean isMasked() { return isFlagC(); }
    /**
     * The four audience aliases pass the audience number to modeFor unchanged, so each returns
     * exactly what modeFor returns for that audience.
     */
    default ModeSource childModes(int audience) { return modeFor(audience); }
    default ModeSource forChild(int audience) { return modeFor(audience); }
    default ModeSource nested(int audience) { return modeFor(audience); }
    default ModeSource forMessage(int audience) { return modeFor(audience); }

    ModeFlags FLAG_A = new ModeFlags(1);

    ModeFlags FLAG_B = new ModeFlags(2);

    ModeFlags FLAG_C = new ModeFlags(0);
}
