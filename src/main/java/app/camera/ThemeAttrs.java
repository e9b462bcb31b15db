package app.camera;

/**
 * Theme attribute id arrays used as style lookups.
 */
public abstract class ThemeAttrs {
    public static final int[] primaryAttrs = {2130969839, 2130969851};
    public static final int[] secondaryAttrs = {2130969838};
}
