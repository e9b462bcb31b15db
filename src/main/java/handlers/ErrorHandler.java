package handlers;

import app.functional.ThrowingRunnable;
import app.logging.Logger2;

/** Runs when a background step has completed; kind 4 logs that custom signals were set. */
public final class ErrorHandler implements ThrowingRunnable {
    private static final Logger2 LOGGER = Logger2.forClass(ErrorHandler.class);

    private final int kind;

    public ErrorHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        LOGGER.debug("Custom signals set");
    }
}
