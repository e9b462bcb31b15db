package app.priorities;

import transport.PriorityLevel;

/**
 * Maps the stored int of a transport priority back to its level (the int is the level's ordinal).
 */
public final class Priorities {
    private Priorities() {
    }

    public static PriorityLevel fromValue(int value) {
        PriorityLevel[] levels = PriorityLevel.values();
        if (value < 0 || value >= levels.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return levels[value];
    }

}
