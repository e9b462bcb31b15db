package fi;

import Sh.l;
import Sh.m_2;
import Sh.n_2;
import app.flow.FlowUtils;
import app.functional.ValueConsumer;
import app.functional.ValuePredicate;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * A stream operator on the source, chosen by kind: 5 keeps the items the predicate passes
 * (filter), 4 hands each item to a consumer before passing it on (peek), 9 passes the source's
 * items until the other stream emits or completes (take until). Other kinds fail their observer.
 */
public final class d_2 extends l {
    public final m_2 source;
    public final Object argument;
    public final int kind;

    public d_2(m_2 source, Object argument, int kind) {
        this.source = source;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(n_2 observer) {
        Handle handle = new Handle();
        observer.b(handle);
        switch (kind) {
            case 5:
            case 4:
                source.d(new Step(observer, handle));
                return;
            case 9: {
                Step main = new Step(observer, handle);
                ((m_2) argument).d(new Until(main, handle));
                if (!handle.isDisposed()) {
                    source.d(main);
                }
                return;
            }
            default:
                handle.c();
                observer.onError(new UnsupportedOperationException("fi.d_2 kind " + kind));
        }
    }

    private static boolean test(Object predicate, Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) return ((Vh.j_2) predicate).test(value);
        if (predicate instanceof ValuePredicate) return ((ValuePredicate) predicate).test(value);
        if (predicate instanceof java.util.function.Predicate) return ((java.util.function.Predicate<Object>) predicate).test(value);
        throw new ClassCastException(predicate.getClass().getName() + " is not a predicate");
    }

    private static void accept(Object consumer, Object value) throws Throwable {
        if (consumer instanceof Vh.f_2) ((Vh.f_2) consumer).accept(value);
        else if (consumer instanceof ValueConsumer) ((ValueConsumer) consumer).accept(value);
        else if (consumer instanceof java.util.function.Consumer) ((java.util.function.Consumer<Object>) consumer).accept(value);
        else throw new ClassCastException(consumer.getClass().getName() + " is not a consumer");
    }

    /** The subscription of one observer: ends all the upstream handles together. */
    static final class Handle implements Th.c_2 {
        final CopyOnWriteArrayList<Th.c_2> upstream = new CopyOnWriteArrayList<>();
        final AtomicBoolean disposed = new AtomicBoolean();

        void add(Th.c_2 disposable) {
            if (disposed.get()) {
                disposable.c();
                return;
            }
            upstream.add(disposable);
            if (disposed.get()) disposable.c();
        }

        @Override
        public void c() {
            if (disposed.compareAndSet(false, true)) {
                for (Th.c_2 disposable : upstream) disposable.c();
                upstream.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    /** Observes the source for the filter, peek and take-until kinds. */
    final class Step implements n_2 {
        final n_2 downstream;
        final Handle handle;
        final AtomicBoolean done = new AtomicBoolean();

        Step(n_2 downstream, Handle handle) {
            this.downstream = downstream;
            this.handle = handle;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (handle.isDisposed() || done.get()) return;
            try {
                if (kind == 5) {
                    if (!test(argument, value)) return;
                } else if (kind == 4) {
                    accept(argument, value);
                }
            } catch (Throwable error) {
                handle.c();
                fail(error);
                return;
            }
            downstream.onNext(value);
        }

        @Override
        public void onError(Throwable error) {
            if (done.compareAndSet(false, true) && !handle.isDisposed()) {
                handle.c();
                downstream.onError(error);
            } else {
                FlowUtils.reportError(error);
            }
        }

        @Override
        public void onComplete() {
            if (done.compareAndSet(false, true) && !handle.isDisposed()) {
                handle.c();
                downstream.onComplete();
            }
        }

        void fail(Throwable error) {
            if (done.compareAndSet(false, true)) downstream.onError(error);
        }
    }

    /** Watches the other stream of take-until: its first item or its end completes the main one. */
    static final class Until implements n_2 {
        final Step main;
        final Handle handle;

        Until(Step main, Handle handle) {
            this.main = main;
            this.handle = handle;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            main.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            main.onError(error);
        }

        @Override
        public void onComplete() {
            main.onComplete();
        }
    }
}
