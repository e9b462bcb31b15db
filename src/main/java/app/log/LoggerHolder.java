package app.log;

import app.logging.Logger2;

/** The shared logger of the small helper steps that have no class of their own to log under. */
public final class LoggerHolder {
    public static final Logger2 instance = Logger2.forClass(LoggerHolder.class);

    private LoggerHolder() {
    }
}
