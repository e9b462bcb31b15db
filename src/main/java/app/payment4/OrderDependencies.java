package app.payment4;

import app.logging.Logger2;

/**
 * What an order's cancel flow works with: its logger, the adapter holding the session cache, and the
 * message writer that sends its requests.
 */
public final class OrderDependencies {
    public Logger2 logger;
    public Object adapter;
    public Object writer;
}
