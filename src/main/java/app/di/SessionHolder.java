package app.di;

import app.passenger.TradeSessionController;

/**
 * Holds the live trade session: the controller through which requests to the server go and whose
 * subjects carry the order updates.
 */
public final class SessionHolder {
    public final TradeSessionController controller;

    public SessionHolder(TradeSessionController controller) {
        this.controller = controller;
    }
}
