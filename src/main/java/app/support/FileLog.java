package app.support;

import app.logging.Logger2;

/** The logger of the file helpers (temporary photo files shared through the file provider). */
public final class FileLog {
    private FileLog() {
    }

    public static final Logger2 logger = Logger2.forClass(FileLog.class);
}
