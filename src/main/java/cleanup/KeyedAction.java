// Written from its callers (payment.checkout.TaskFactory case 0): the keyed cleanup run when a cached DNS lookup finishes.
package cleanup;

import java.util.Map;

import payment.checkout.CheckoutFlow;

/**
 * Runs once a keyed request ends (kind 5: a DNS lookup of the lookup cache in owner): the request
 * is dropped from the owner's in-flight map under its key, so a later caller starts a new one.
 */
public final class KeyedAction implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object key;

    public KeyedAction(int kind, Object owner, Object key) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
    }

    @Override
    public void run() {
        if (kind == 5) {
            ((Map) ((CheckoutFlow) owner).pendingCards).remove(key);
            return;
        }
        throw new IllegalStateException("Unknown keyed action kind " + kind);
    }
}
