// Written from its callers (app.adapter.ServiceAdapter.logLevelMessage): which log channel each level writes to.
package app.ui.api;

/**
 * By level ordinal (LevelIndex.ordinalOf: the Android level minus one), the channel a message of
 * that level goes to: 1 error, 2 warn, 3 info, 4 debug, 5 verbose.
 */
public final class LevelSwitch {
    private LevelSwitch() {
    }

    // Index: 0 (level 1), 1 VERBOSE, 2 DEBUG, 3 INFO, 4 WARN, 5 ERROR, 6 ASSERT.
    public static final int[] mapping = {5, 5, 4, 3, 2, 1, 1};
}
