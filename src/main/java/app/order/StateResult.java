/*
 * Holds a confirm-order outcome: state 1 is the shared empty result with no payload, and state 2
 * carries a ConfirmOrderError.
 */
package app.order;

import app.api2.ConfirmOrderError;

public final class StateResult  {
    public static final StateResult EMPTY = new StateResult();

    public final int state;
    public final ConfirmOrderError payload;

    public StateResult() {
        this.state = 1;
        this.payload = null;
    }

    public StateResult(final ConfirmOrderError payload) {
        this.state=2;
        this.payload=payload;
    }
}
