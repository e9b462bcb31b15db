package core;

import app.logging.Logger2;

/** The logger of the asset helpers, for errors they report as a missing result. */
public final class Log2 {
    private Log2() {
    }

    public static final Logger2 logger = Logger2.forClass(Log2.class);
}
