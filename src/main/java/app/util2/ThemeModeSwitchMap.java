/*
 * Lookup table indexed by Sentinel ordinal and sized to the number of Sentinel values. Only
 * ordinal 0 is set, to 1, and every other entry stays 0.
 */
package app.util2;

import app.messages.Sentinel;

// maps Sentinel ordinals to switch cases
public abstract class ThemeModeSwitchMap {
    public static final int[] $SwitchMap$app$messages$Sentinel = new int[Sentinel.values().length];

    static {
        try {
            $SwitchMap$app$messages$Sentinel[0] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
