// Written from its caller (app.passenger.TradeSessionController): the session's fetch in progress.
package fetch;

/**
 * The fetch a session has in progress: active while one runs, pending the value it waits to hand
 * over; the session (owner) clears both when it resets.
 */
public final class FetchListener {
    public final int kind;
    public Object owner;
    public boolean active;
    public Object pending;

    public FetchListener(int kind) {
        this.kind = kind;
    }
}
