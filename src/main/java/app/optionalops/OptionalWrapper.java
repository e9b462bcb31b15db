// Written from its callers (app.dispatch3.DispatchingSupplier kind 9): a maybe that hides its source's identity.
package app.optionalops;

import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/** The source maybe's outcome, unchanged, behind a plain maybe of its own. */
public final class OptionalWrapper extends Maybe2<Object> {
    public final MaybeStream<?> source;

    public OptionalWrapper(MaybeStream<?> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Relay.Handle handle = new Relay.Handle();
        observer.onSubscribe(handle);
        source.subscribe(Relay.mapping(observer, handle, (app.functional.ValueMapper<Object, Object>) value -> value));
    }
}
