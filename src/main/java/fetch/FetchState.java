// Written from its caller (app.passenger.TradeSessionController.fetchState): the session's fetch state; nothing reads it yet.
package fetch;

/** The state of a session's fetches, as TradeSessionController keeps it; no member is read yet. */
public final class FetchState {
}
