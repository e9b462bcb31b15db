// Written from its callers: the pickup and destination sections (an action run later) and app.dispatch2.SwitchedCallback (kinds 1 and 3, run by an ActionCompletable).
package app.actions;

import addresses.AddressSaver;
import app.messages.Address;
import reporting.ErrorReporter;
import storage.AddressStore;

/**
 * An action a pickup or destination section runs later, once the section is released or ready,
 * or one a completable runs: [kind] picks it, [target] is what it works on.
 * Kind 1 (the three-argument form) saves the text (second) as the address's (first) name in the
 * address store; kind 3 reports the error (second) that replaced the item (first).
 */
public class DeferredAction implements Runnable {
    public final Object target;
    public final Object first;
    public final Object second;
    public final int kind;

    public DeferredAction(Object target, Object first, Object second, int kind) {
        this.target = target;
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    /** Saves text as the address's name in the store (kind 1). */
    public DeferredAction(AddressStore store, Address address, String text) {
        this(store, address, text, 1);
    }

    /** A section's own action: subclasses say what run does. */
    protected DeferredAction() {
        this(null, null, null, -1);
    }

    @Override
    public void run() {
        switch (kind) {
            case 1: {
                AddressStore store = target instanceof AddressSaver ? ((AddressSaver) target).store : (AddressStore) target;
                store.save((Address) first, (String) second);
                return;
            }
            case 3:
                ((ErrorReporter) target).reportError((Throwable) second);
                return;
            default:
                throw new IllegalStateException("DeferredAction has no kind " + kind);
        }
    }
}
