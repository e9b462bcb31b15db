package app.mapping;

import java.util.function.Function;

import app.locale.AccountEvents;

/**
 * A router message handler chosen by kind; kind 21 publishes the message (the account errors of
 * message id 799) on the AccountEvents stream. It answers true when it consumed the message, so the
 * router's own switch does not run for it.
 */
public final class HandlerAdapter implements Function<Object, Boolean> {
    public final Object target;
    public final int kind;

    public HandlerAdapter(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public Boolean apply(Object message) {
        if (kind == 21) {
            ((AccountEvents) target).events.onNext(message);
            return Boolean.TRUE;
        }
        throw new IllegalStateException("Unknown handler kind " + kind);
    }
}
