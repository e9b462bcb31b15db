package app.operators;

import app.rx.MaybeObserver;
import app.rx.MaybeStream;

/** Hides the maybe it wraps: its outcome is passed on as it is, under a plain MaybeStream. */
public final class MaybeWrap extends MaybeStream<Object> {
    public final MaybeStream source;

    public MaybeWrap(MaybeStream source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(MaybeObserver observer) {
        source.subscribe(observer);
    }
}
