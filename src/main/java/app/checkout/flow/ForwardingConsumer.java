/*
 * Adapts a plain Consumer to the stream callback type, casting each item by kind: 0 to
 * Subscribable, 1 to CodeData, any other to List. An item of another type throws
 * ClassCastException, and whenResultAvailable uses kind 0.
 */
package app.checkout.flow;

import java.util.List;
import java.util.function.Consumer;

import app.events3.Subscribable;
import app.signup.CodeData;

public final class ForwardingConsumer implements Vh.f_2 {
    public final int kind;
    public final Consumer target;

    public ForwardingConsumer(final Consumer consumer, final int i) {
        this.kind = i;
        this.target = consumer;
    }

    @Override
    public final void accept(final Object obj) {
        switch (kind) {
            case 0:
                target.accept((Subscribable) obj);
                return;
            case 1:
                target.accept((CodeData) obj);
                return;
            default:
                target.accept((List) obj);
                return;
        }
    }
}
