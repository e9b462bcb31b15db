package serviceclass;

import app.logging.Logger2;

/**
 * Service class state pairs: holds the logger their selection code writes to.
 */
public final class StatePairs {
    public static final Logger2 LOGGER = Logger2.getLogger(StatePairs.class);

    private StatePairs() {
    }
}
