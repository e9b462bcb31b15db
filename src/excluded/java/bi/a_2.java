package bi;

import app.flow.FlowUtils;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A completable built on a source, chosen by kind: 5 maps each item of the source (a stream,
 * maybe or single) to a completable and completes once the source and all those completables have
 * (flat-map to completables; the first error fails it); 3 resubscribes to the source completable
 * after an error the predicate accepts, and fails with the first error it rejects (retry). Other
 * kinds fail their observer.
 */
public final class a_2 extends Sh.a_2 {
    public final int kind;
    public final Object source;
    public final Object function;

    public a_2(int kind, Object source, Object function) {
        this.kind = kind;
        this.source = source;
        this.function = function;
    }

    @Override
    protected void subscribeActual(Sh.c_2 observer) {
        Handle handle = new Handle();
        observer.b(handle);
        switch (kind) {
            case 3:
                new Retry(observer, handle).subscribe();
                return;
            case 5:
                new FlatMap(observer, handle).subscribe();
                return;
            default:
                handle.c();
                observer.onError(new UnsupportedOperationException("bi.a_2 kind " + kind));
        }
    }

    private static Object apply(Object fn, Object value) throws Throwable {
        if (fn instanceof Vh.i_2) return ((Vh.i_2) fn).apply(value);
        if (fn instanceof ValueMapper) return ((ValueMapper) fn).apply(value);
        if (fn instanceof java.util.function.Function) return ((java.util.function.Function<Object, Object>) fn).apply(value);
        if (fn instanceof kotlin.jvm.functions.Function1) return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(value);
        throw new ClassCastException(fn.getClass().getName() + " is not a function of one value");
    }

    private static boolean test(Object predicate, Object value) throws Throwable {
        if (predicate instanceof Vh.j_2) return ((Vh.j_2) predicate).test(value);
        if (predicate instanceof ValuePredicate) return ((ValuePredicate) predicate).test(value);
        if (predicate instanceof java.util.function.Predicate) return ((java.util.function.Predicate<Object>) predicate).test(value);
        throw new ClassCastException(predicate.getClass().getName() + " is not a predicate");
    }

    /** All the handles of one subscription; ending it ends them all. */
    static final class Handle implements Th.c_2 {
        final CopyOnWriteArrayList<Th.c_2> parts = new CopyOnWriteArrayList<>();
        final AtomicBoolean disposed = new AtomicBoolean();

        void add(Th.c_2 disposable) {
            if (disposed.get()) {
                disposable.c();
                return;
            }
            parts.add(disposable);
            if (disposed.get()) disposable.c();
        }

        @Override
        public void c() {
            if (disposed.compareAndSet(false, true)) {
                for (Th.c_2 part : parts) part.c();
                parts.clear();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }
    }

    /** Kind 3: resubscribes after each error the predicate accepts. */
    final class Retry implements Sh.c_2 {
        final Sh.c_2 downstream;
        final Handle handle;
        final AtomicInteger wip = new AtomicInteger();

        Retry(Sh.c_2 downstream, Handle handle) {
            this.downstream = downstream;
            this.handle = handle;
        }

        void subscribe() {
            // Re-entrant errors are turned into a loop, so a source that fails at once does not
            // grow the stack.
            if (wip.getAndIncrement() != 0) return;
            do {
                if (handle.isDisposed()) return;
                ((Sh.a_2) source).l(this);
            } while (wip.decrementAndGet() != 0);
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onComplete() {
            if (!handle.isDisposed()) downstream.onComplete();
        }

        @Override
        public void onError(Throwable error) {
            if (handle.isDisposed()) {
                FlowUtils.reportError(error);
                return;
            }
            boolean again;
            try {
                again = test(function, error);
            } catch (Throwable inner) {
                downstream.onError(inner);
                return;
            }
            if (again) subscribe();
            else downstream.onError(error);
        }
    }

    /** Kind 5: one completable per source item; done when the source and all of them are. */
    final class FlatMap implements Sh.n_2, Sh.i_2, Sh.v_2 {
        final Sh.c_2 downstream;
        final Handle handle;
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean terminated = new AtomicBoolean();

        FlatMap(Sh.c_2 downstream, Handle handle) {
            this.downstream = downstream;
            this.handle = handle;
        }

        void subscribe() {
            if (source instanceof Sh.m_2) ((Sh.m_2) source).d(this);
            else if (source instanceof Sh.g_2) ((Sh.g_2) source).h((Sh.i_2) this);
            else if (source instanceof Sh.t_2) ((Sh.t_2) source).h((Sh.v_2) this);
            else fail(new ClassCastException(source.getClass().getName() + " is not a source"));
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (handle.isDisposed() || terminated.get()) return;
            Sh.a_2 inner;
            try {
                inner = (Sh.a_2) apply(function, value);
                if (inner == null) throw new NullPointerException("The mapper returned a null completable");
            } catch (Throwable error) {
                fail(error);
                return;
            }
            active.incrementAndGet();
            inner.l(new Sh.c_2() {
                @Override
                public void b(Th.c_2 disposable) {
                    handle.add(disposable);
                }

                @Override
                public void onComplete() {
                    done();
                }

                @Override
                public void onError(Throwable error) {
                    fail(error);
                }
            });
        }

        @Override
        public void onSuccess(Object value) {
            onNext(value);
            onComplete();
        }

        @Override
        public void onError(Throwable error) {
            fail(error);
        }

        @Override
        public void onComplete() {
            done();
        }

        void done() {
            if (active.decrementAndGet() == 0 && terminated.compareAndSet(false, true) && !handle.isDisposed()) {
                downstream.onComplete();
            }
        }

        void fail(Throwable error) {
            if (terminated.compareAndSet(false, true) && !handle.isDisposed()) {
                handle.c();
                downstream.onError(error);
            } else {
                FlowUtils.reportError(error);
            }
        }
    }
}
