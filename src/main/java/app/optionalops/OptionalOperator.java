// Written from its callers (app.dispatch3.DispatchingSupplier kind 2): a maybe whose value goes through a function.
package app.optionalops;

import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * The source maybe with its value passed through the function (kind 1, the DNS lookups pass the
 * identity function); a null result means no value, and no value or an error passes on.
 */
public final class OptionalOperator extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final Object function;
    public final int kind;

    public OptionalOperator(MaybeStream<?> source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Relay.Handle handle = new Relay.Handle();
        observer.onSubscribe(handle);
        source.subscribe(Relay.mapping(observer, handle, function));
    }
}
