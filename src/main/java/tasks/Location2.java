// Written from its caller (material.sidesheet.DispatchRunnable kind 8): a task run on a checkout session's executor, chosen by kind.
package tasks;

import checkout.CheckoutSession;
import checkout.CheckoutStep;

/** Kind 14 runs the session's waiting step, once (the step is taken off the session first). */
public final class Location2 implements Runnable {
    public final Object target;
    public final int kind;

    public Location2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 14) {
            throw new IllegalStateException("Unknown task kind " + kind);
        }
        CheckoutSession session = (CheckoutSession) target;
        CheckoutStep step = session.next;
        session.next = null;
        if (step != null) {
            step.execute();
        }
    }
}
