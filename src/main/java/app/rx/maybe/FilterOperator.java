// Written from its callers (TaggedCallback kind 19): the stream operator the wallet top-up picks its gateway with.
package app.rx.maybe;

import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream over its source, by kind: 0 maps each item through the mapper to another source (a
 * stream, single or maybe, or a plain value) and gives that source's items (flatMap).
 */
public final class FilterOperator extends Observable2 {
    public final Observable2 source;
    public final Object mapper;
    public final int kind;

    public FilterOperator(Observable2 source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        switch (kind) {
            case 0:
                source.flatMap(mapper).subscribe(observer);
                return;
            default:
                throw new IllegalArgumentException("FilterOperator has no kind " + kind);
        }
    }
}
