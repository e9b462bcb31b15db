// Written from its caller (app.passenger.TradeSessionController.onSessionStarted): the work run once a session has started.
package envelope;

import app.functional.ThrowingRunnable;
import app.sendqueue.SendManager;

/**
 * The work run when a session starts, by kind, with the session (owner): 1 writes the start to the
 * session's log; the queued sends go out through the session's own queue.
 */
public final class EnvelopeHandler implements ThrowingRunnable {
    public final Object owner;
    public final int kind;

    public EnvelopeHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
            default:
                ((SendManager) owner).log.info("Session started");
                break;
        }
    }
}
