/*
 * Cancels one pending captcha token request by removing from the owner's pending list the first
 * entry whose value is this exact callback.
 */
package app.core3;

import app.emit.ResultCallback;
import app.functional.Cancellable;
import app.util4.SimpleEntry;
import java.util.Iterator;

public final class PendingRequestCanceller implements Cancellable {
    public final int kind;
    public final ReCaptchaV3Manager owner;
    public final ResultCallback request;

    public PendingRequestCanceller(ReCaptchaV3Manager owner, ResultCallback request, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.request = request;
    }

    @Override
    public void cancel() {
        Iterator iter = owner.pending.iterator();
        while (iter.hasNext()) {
            SimpleEntry entry = (SimpleEntry) iter.next();
            // This is an identity comparison, so only this callback's first entry is removed; if
            // nothing matches, the list is left unchanged.
            if (entry.value == request) {
                iter.remove();
                return;
            }
        }
    }
}
