/*
 * Keeps a second, separate ViewMode ordinal table with the same content, filled once when the
 * class loads and then only read.
 */
package app.customer.list;

import ui.ViewMode;

public abstract class SwitchMapHolderAlt {

    public static final int[] $SwitchMap$ui$ViewMode;

    // ordinal lookup table for switches over ViewMode
    static {
        // One slot per ViewMode constant, all 0 except index 2, which holds 1; a switch reading it
        // sends ordinal 2 to case 1 and the rest to default.
        int[] map = new int[ViewMode.values().length];
        try {
            map[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$ui$ViewMode = map;
    }

}
