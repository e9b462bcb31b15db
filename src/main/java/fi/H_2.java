package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;

/**
 * A stream whose items are the source's items passed through a one-value function (map). kind is
 * the variant its caller asked for; every variant maps each item the same way, but kind 4, whose
 * function makes of the source's error the stream that goes on in its place (onErrorResumeNext).
 */
public final class H_2 extends l {
    public final m_2 source;
    public final Object function;
    public final int kind;

    public H_2(m_2 source, Object function, int kind) {
        this.source = source;
        this.function = function;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        if (kind == 4) {
            // The handle given on ends whichever stream runs now: the source, or the one after its error.
            java.util.concurrent.atomic.AtomicReference<Th.c_2> current = new java.util.concurrent.atomic.AtomicReference<>();
            observer.b(new Th.c_2() {
                public void c() { Th.c_2 running = current.get(); if (running != null) running.c(); }
                public boolean isDisposed() { Th.c_2 running = current.get(); return running != null && running.isDisposed(); }
            });
            source.d(new n_2() {
                public void b(Th.c_2 disposable) { current.set(disposable); }
                public void onNext(Object value) { observer.onNext(value); }
                public void onComplete() { observer.onComplete(); }
                public void onError(Throwable error) {
                    m_2 next;
                    try {
                        next = (m_2) ((Vh.i_2) function).apply(error);
                    } catch (Throwable failure) {
                        observer.onError(failure);
                        return;
                    }
                    next.d(new n_2() {
                        public void b(Th.c_2 disposable) { current.set(disposable); }
                        public void onNext(Object value) { observer.onNext(value); }
                        public void onError(Throwable failure) { observer.onError(failure); }
                        public void onComplete() { observer.onComplete(); }
                    });
                }
            });
            return;
        }
        l.of(source).j(function).d(observer);
    }
}
