// Written from its caller (text.appearance.Mapper kind 13): a data provider's stream with each item mapped.
package app.streams;

import app.rx.Observable;
import app.rx.Observable2;
import app.rx.StreamObserver;

/**
 * A stream built on another stream source (an Observable or an Observable2) that emits the
 * mapper's result for each item; errors and completion pass unchanged. kind is the variant its
 * caller asked for (1).
 */
public final class MappedStream extends Observable2 {
    public final Object source;
    public final Object mapper;
    public final int kind;

    public MappedStream(Object source, Object mapper, int kind) {
        this.source = source;
        this.mapper = mapper;
        this.kind = kind;
    }

    @Override
    public void subscribeActual(StreamObserver observer) {
        Observable.wrap(source).map(mapper).subscribe(observer);
    }
}
