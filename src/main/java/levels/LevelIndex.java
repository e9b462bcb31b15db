package levels;

import app.enums.EnumOrdinals;

/** The ordinal of an int-coded level (levels are numbered from 1), to index a level table. */
public final class LevelIndex {
    private LevelIndex() {
    }

    public static int ordinalOf(int level) {
        return EnumOrdinals.ordinal(level);
    }
}
