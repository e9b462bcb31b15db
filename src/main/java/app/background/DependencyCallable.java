// Written from its caller (CreateOrderStream's confirmed-order chain): loads what the order needs from the payment session's preferences holder.
package app.background;

import java.util.concurrent.Callable;

import app.holder.PreferencesHolder;

/**
 * A load run when the confirmed-order chain is subscribed. Kind 1 (the only one used) gives the
 * holder, with the ids of the order the server prepared.
 */
public final class DependencyCallable implements Callable<Object> {
    public final PreferencesHolder holder;
    public final int kind;

    public DependencyCallable(PreferencesHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object call() {
        return holder;
    }
}
