package app.emptydeferred;

import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * A deferred value that is absent: each subscriber only gets completion.
 */
public final class EmptyDeferred extends MaybeStream<Object> {
    public static final EmptyDeferred INSTANCE = new EmptyDeferred();

    private EmptyDeferred() {
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        MaybeStream.of(null).subscribeActual(observer);
    }
}
