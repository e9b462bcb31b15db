// Written from its caller (app.passenger.TradeSessionController.onSessionError): what a session does with an error.
package recovery;

import app.functional.ThrowingRunnable;
import app.sendqueue.SendManager;

/**
 * The work run for a session's error, by kind, with the session (owner) and the error: 29 writes
 * the error to the session's log, and the session goes on.
 */
public final class ErrorTask implements ThrowingRunnable {
    public final int kind;
    public final Object owner;
    public final Throwable error;

    public ErrorTask(int kind, Object owner, Throwable error) {
        this.kind = kind;
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        switch (kind) {
            case 29:
            default:
                ((SendManager) owner).log.error(error, "Session error");
                break;
        }
    }
}
