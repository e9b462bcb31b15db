// Written from its callers (app.dispatch3.DispatchingSupplier kinds 8 and 9): a maybe whose value is passed through a mapper.
package app.optionalops;

import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/**
 * The source maybe's value passed through the mapper; no value or an error upstream passes on
 * unchanged, so an empty stage skips the later ones. Kind 0 is the flat form (the mapper gives a
 * maybe, whose outcome is this one's), kind 1 the plain form (the mapper gives the value, null
 * meaning none); Relay.emit serves both.
 */
public final class OptionalMapper extends Maybe2<Object> {
    public final MaybeStream<?> source;
    public final Object mapper;
    public final int kind;

    public OptionalMapper(MaybeStream<?> source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        Relay.Handle handle = new Relay.Handle();
        observer.onSubscribe(handle);
        source.subscribe(Relay.mapping(observer, handle, mapper));
    }
}
