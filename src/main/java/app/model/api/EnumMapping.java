/*
 * Builds a lookup table from DisplayMode ordinals to case numbers once, when the class is first
 * loaded.
 */
package app.model.api;

import app.view.DisplayMode;

public abstract class EnumMapping {
    // Maps DisplayMode ordinals to the case labels of switches over it.
    public static final int[] $SwitchMap$app$view$DisplayMode;

    static {
        // Ordinal 2 maps to 1, 0 to 2, 1 to 3 and 3 to 4; any other slot stays 0, which no case
        // label uses.
        int[] map = new int[DisplayMode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$view$DisplayMode = map;
    }
}
