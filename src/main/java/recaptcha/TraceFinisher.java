// Written from its callers (payment.checkout.TaskFactory, the reCAPTCHA v3 token task): ends the token trace once, on success (kind 0) or failure (kind 1).
package recaptcha;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import app.core3.SafeTrace;

/**
 * Peeks at the token single's outcome (kind 0 the token, kind 1 the error) and stops the trace held
 * in the shared reference. The reference is cleared as it is taken, so whichever finisher runs
 * first ends the trace and the other finds nothing.
 */
public final class TraceFinisher implements Consumer<Object> {
    public final AtomicReference<Object> reference;
    public final int kind;

    public TraceFinisher(AtomicReference<Object> reference, int kind) {
        this.reference = reference;
        this.kind = kind;
    }

    @Override
    public void accept(Object outcome) {
        SafeTrace trace = (SafeTrace) reference.getAndSet(null);
        if (trace != null) {
            trace.stop();
        }
    }
}
