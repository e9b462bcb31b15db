package app.state;

import app.logging.Logger2;

/** The shared logger the order-state mappers write to. */
public final class StateLoggers {
    public static final Logger2 logger = Logger2.get(StateLoggers.class);

    private StateLoggers() {
    }
}
