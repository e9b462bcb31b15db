package singles;

import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.SingleResult;

/**
 * A single that relays its source and then runs an action once, whichever way it ends (kind 0,
 * doFinally): after the value or the error has gone on, or when the subscription is cancelled
 * first. The work is SingleActionOperator's doFinally.
 */
public final class FinalizeSingle extends SingleResult<Object> {
    public final Object source;
    public final Object action;
    public final int kind;

    public FinalizeSingle(Object source, Object action, int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(SingleObserver observer) {
        new SingleActionOperator((Single<?>) source, action, 1).subscribe(observer);
    }
}
