package app.dispatch2;

import app.logging.Logger2;

/**
 * Holds a shared stream that is set after the holder is handed to the steps reading it, with the
 * logger those steps report through.
 */
public final class SharedSourceHolder {
    public Logger2 logger;
    public Object source;
}
