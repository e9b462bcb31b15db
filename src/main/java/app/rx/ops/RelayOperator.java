package app.rx.ops;

import app.functional.ValueMapper;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * The source's items relayed through mapper, by kind: 2 maps each item to a stream (or a single,
 * its value) and merges those streams (the payment pipeline), 1 does so one stream after another (a currency's payment
 * gateways, in their order), any other kind (3, the event pipeline) maps each item to one value.
 * The first error or the end of the source ends it.
 */
public final class RelayOperator extends Observable2 {
    public final Observable2 source;
    public final ValueMapper mapper;
    public final int kind;

    public RelayOperator(Observable2 source, ValueMapper mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        if (kind == 2) {
            ValueMapper streams = item -> {
                Object mapped = mapper.apply(item);
                return mapped instanceof Sh.t_2 ? app.rx.Observable.wrap(((Sh.t_2) mapped).k()) : mapped;
            };
            source.flatMap(streams, Integer.MAX_VALUE).subscribe(observer);
        } else if (kind == 1) {
            source.flatMap(mapper, 1).subscribe(observer);
        } else {
            source.map(mapper).subscribe(observer);
        }
    }
}
