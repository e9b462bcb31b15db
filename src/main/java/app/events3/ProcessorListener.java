package app.events3;

import app.passenger.TradeSessionController;

/**
 * Follows the processor's session: it is attached to the session once, when added to the
 * processor.
 */
public interface ProcessorListener {
    void attach(TradeSessionController session);
}
