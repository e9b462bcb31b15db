package Sh;

import app.flow.FlowErrors;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A stream of items (an observable): subscribeActual runs the source for one observer, which gets
 * a handle first, then items, then completion or an error. The short-named operators return new
 * streams over this one; the functions they take may be any of the project's function types.
 */
public abstract class l implements m_2 {

    /** Runs the source for one observer. */
    protected abstract void subscribeActual(n_2 observer);

    /** Subscribes the observer. */
    @Override
    public final void d(n_2 observer) {
        Objects.requireNonNull(observer, "observer is null");
        subscribeActual(observer);
    }

    // Sources.

    /** A stream source seen as an l; an l is returned as it is. */
    public static l of(m_2 source) {
        if (source instanceof l) {
            return (l) source;
        }
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                source.d(observer);
            }
        };
    }

    /** Emits the items of the iterable in order, then completes. */
    public static l t(Iterable<?> items) {
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                try {
                    for (Object item : items) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        observer.onNext(Objects.requireNonNull(item, "The iterator returned a null value"));
                    }
                } catch (Throwable error) {
                    if (!handle.isDisposed()) {
                        observer.onError(error);
                    }
                    return;
                }
                if (!handle.isDisposed()) {
                    observer.onComplete();
                }
            }
        };
    }

    /** Emits the one item, then completes. */
    public static l u(Object item) {
        Objects.requireNonNull(item, "item is null");
        return t(java.util.Collections.singletonList(item));
    }

    /** Combines the latest items of both sources once each has emitted. */
    public static l e(m_2 first, m_2 second, Object combiner) {
        return f(new m_2[]{first, second}, new Object[]{combiner}, 0);
    }

    /**
     * Combines the latest items of all sources once each has emitted one; completes when all have
     * completed, or at once when one completes without any item.
     */
    public static l f(m_2[] sources, Object combiner, int bufferSize) {
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                int n = sources.length;
                Composite handle = new Composite();
                observer.b(handle);
                Object[] latest = new Object[n];
                boolean[] has = new boolean[n];
                int[] counts = new int[2]; // [0] sources with an item, [1] sources done
                AtomicBoolean terminated = new AtomicBoolean();
                for (int i = 0; i < n && !handle.isDisposed(); i++) {
                    final int index = i;
                    sources[i].d(new n_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            handle.add(disposable);
                        }

                        @Override
                        public void onNext(Object value) {
                            Object result;
                            synchronized (latest) {
                                if (terminated.get()) {
                                    return;
                                }
                                if (!has[index]) {
                                    has[index] = true;
                                    counts[0]++;
                                }
                                latest[index] = value;
                                if (counts[0] < n) {
                                    return;
                                }
                                try {
                                    result = Fn.combine(combiner, latest.clone());
                                } catch (Throwable error) {
                                    onError(error);
                                    return;
                                }
                                observer.onNext(result);
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (terminated.compareAndSet(false, true)) {
                                handle.c();
                                observer.onError(error);
                            } else {
                                FlowErrors.reportError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            boolean end;
                            synchronized (latest) {
                                counts[1]++;
                                end = !has[index] || counts[1] == n;
                            }
                            if (end && terminated.compareAndSet(false, true)) {
                                handle.c();
                                observer.onComplete();
                            }
                        }
                    });
                }
            }
        };
    }

    /** Items of both sources as they come; completes when both have completed. */
    public static l w(m_2 first, m_2 second) {
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                AtomicInteger active = new AtomicInteger(2);
                AtomicBoolean terminated = new AtomicBoolean();
                Object lock = new Object();
                for (m_2 source : new m_2[]{first, second}) {
                    if (handle.isDisposed()) {
                        return;
                    }
                    source.d(new n_2() {
                        @Override
                        public void b(Th.c_2 disposable) {
                            handle.add(disposable);
                        }

                        @Override
                        public void onNext(Object value) {
                            synchronized (lock) {
                                if (!terminated.get()) {
                                    observer.onNext(value);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            if (terminated.compareAndSet(false, true)) {
                                handle.c();
                                synchronized (lock) {
                                    observer.onError(error);
                                }
                            } else {
                                FlowErrors.reportError(error);
                            }
                        }

                        @Override
                        public void onComplete() {
                            if (active.decrementAndGet() == 0 && terminated.compareAndSet(false, true)) {
                                synchronized (lock) {
                                    observer.onComplete();
                                }
                            }
                        }
                    });
                }
            }
        };
    }

    /** The items of the first source, then those of the second. */
    public static l h(m_2 first, m_2 second) {
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                first.d(new Forward(observer, handle) {
                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            second.d(new Forward(observer, handle));
                        }
                    }
                });
            }
        };
    }

    // Subscribing.

    /** Maps each item to a stream and gives the items of the latest one; a new item ends the stream before it (switch-map). */
    public final l E(Object mapper) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                Composite[] current = {null};
                boolean[] done = {false};
                source.d(new Forward(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        m_2 inner;
                        try {
                            inner = (m_2) Objects.requireNonNull(Fn.apply(mapper, value), "The mapper returned a null stream");
                        } catch (Throwable error) {
                            handle.c();
                            observer.onError(error);
                            return;
                        }
                        Composite innerHandle = new Composite();
                        synchronized (current) {
                            if (current[0] != null) {
                                current[0].c();
                            }
                            current[0] = innerHandle;
                        }
                        handle.add(innerHandle);
                        inner.d(new Forward(observer, innerHandle) {
                            @Override
                            public void onComplete() {
                                boolean end;
                                synchronized (current) {
                                    if (current[0] != innerHandle) {
                                        return;
                                    }
                                    current[0] = null;
                                    end = done[0];
                                }
                                if (end && !handle.isDisposed()) {
                                    observer.onComplete();
                                }
                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        boolean end;
                        synchronized (current) {
                            done[0] = true;
                            end = current[0] == null;
                        }
                        if (end && !handle.isDisposed()) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The same as w(first, second) (items of both as they come), under its other name. */
    public static l g(m_2 first, m_2 second) {
        return w(first, second);
    }

    // Operators.

    /** Runs the action when this stream completes, then passes the completion on. */
    public final l l(Object onComplete) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new Forward(observer, handle) {
                    @Override
                    public void onComplete() {
                        if (handle.isDisposed()) {
                            return;
                        }
                        try {
                            Fn.run(onComplete);
                        } catch (Throwable error) {
                            observer.onError(error);
                            return;
                        }
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /**
     * Runs the consumer on each item before passing it on (the loaders clear their loading flag
     * this way); a throwing consumer ends the stream with its error.
     */
    public final l m(Object onNext) {
        Objects.requireNonNull(onNext, "onNext is null");
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new Forward(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        try {
                            Fn.accept(onNext, value);
                        } catch (Throwable error) {
                            handle.c();
                            observer.onError(error);
                            return;
                        }
                        observer.onNext(value);
                    }
                });
            }
        };
    }

    /** All items of this stream in one list, given when it completes. */
    public final t_2 G() {
        l source = this;
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                List<Object> items = new ArrayList<>();
                source.d(new n_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        items.add(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!handle.isDisposed()) {
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!handle.isDisposed()) {
                            observer.onSuccess(items);
                        }
                    }
                });
            }
        };
    }

    /** The items the predicate keeps (a Vh.j_2 or a java.util.function.Predicate); a throwing predicate ends it with the error. */
    /** filter under its short name, as the main screen calls it. */
    public final l v(Object predicate) {
        return filter(predicate);
    }

    public final l filter(Object predicate) {
        Objects.requireNonNull(predicate, "predicate is null");
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new Forward(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        boolean keep;
                        try {
                            keep = predicate instanceof Vh.j_2
                                    ? ((Vh.j_2) predicate).test(value)
                                    : ((java.util.function.Predicate) predicate).test(value);
                        } catch (Throwable error) {
                            handle.c();
                            observer.onError(error);
                            return;
                        }
                        if (keep) {
                            observer.onNext(value);
                        }
                    }
                });
            }
        };
    }

    /** Each item mapped through the mapper. */
    public final l j(Object mapper) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new Forward(observer, handle) {
                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        Object mapped;
                        try {
                            mapped = Objects.requireNonNull(Fn.apply(mapper, value), "The mapper returned a null value");
                        } catch (Throwable error) {
                            handle.c();
                            observer.onError(error);
                            return;
                        }
                        observer.onNext(mapped);
                    }
                });
            }
        };
    }

    /** Drops an item whose key equals the key of the item before it. */
    public final l k(Object keySelector) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new Forward(observer, handle) {
                    boolean hasLast;
                    Object lastKey;

                    @Override
                    public void onNext(Object value) {
                        if (handle.isDisposed()) {
                            return;
                        }
                        Object key;
                        try {
                            key = keySelector == null ? value : Fn.apply(keySelector, value);
                        } catch (Throwable error) {
                            handle.c();
                            observer.onError(error);
                            return;
                        }
                        if (hasLast && Objects.equals(lastKey, key)) {
                            lastKey = key;
                            return;
                        }
                        hasLast = true;
                        lastKey = key;
                        observer.onNext(value);
                    }
                });
            }
        };
    }

    /** Drops an item equal to the item before it. */
    public final l F() {
        return k(null);
    }

    /** F (an item equal to the one before it is dropped), under the name the place repository calls. */
    public final l z() {
        return F();
    }

    /**
     * Subscribes callbacks for each item, an error and the completion (each may be null; RxJava's
     * subscribe(onNext, onError, onComplete)); the handle ends the subscription.
     */
    public final Th.c_2 o(Object onNext, Object onError, Object onComplete) {
        Composite handle = new Composite();
        d(new n_2() {
            @Override
            public void b(Th.c_2 disposable) {
                handle.add(disposable);
            }

            @Override
            public void onNext(Object value) {
                if (handle.isDisposed()) {
                    return;
                }
                try {
                    Fn.accept(onNext, value);
                } catch (Throwable error) {
                    handle.c();
                    onError(error);
                }
            }

            @Override
            public void onError(Throwable error) {
                try {
                    if (onError == null) {
                        FlowErrors.reportError(error);
                    } else {
                        Fn.accept(onError, error);
                    }
                } catch (Throwable failure) {
                    FlowErrors.reportError(failure);
                }
                handle.c();
            }

            @Override
            public void onComplete() {
                if (handle.isDisposed()) {
                    return;
                }
                handle.c();
                try {
                    Fn.run(onComplete);
                } catch (Throwable error) {
                    FlowErrors.reportError(error);
                }
            }
        });
        return handle;
    }

    /** Subscribes to the source on the scheduler. */
    public final l o(s_2 scheduler) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                handle.add(scheduler.c(() -> {
                    if (!handle.isDisposed()) {
                        source.d(new Forward(observer, handle));
                    }
                }));
            }
        };
    }

    /** Delivers the items, in order, on the scheduler. */
    public final l x(s_2 scheduler) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                ArrayDeque<Object[]> queue = new ArrayDeque<>();
                AtomicInteger pending = new AtomicInteger();
                // Each signal is queued; one drain at a time runs on the scheduler, so the order holds.
                Runnable drain = () -> {
                    int missed = 1;
                    while (true) {
                        while (true) {
                            Object[] signal;
                            synchronized (queue) {
                                signal = queue.poll();
                            }
                            if (signal == null) {
                                break;
                            }
                            if (handle.isDisposed()) {
                                continue;
                            }
                            if (signal[0] == Kind.NEXT) {
                                observer.onNext(signal[1]);
                            } else if (signal[0] == Kind.ERROR) {
                                handle.c();
                                observer.onError((Throwable) signal[1]);
                            } else {
                                handle.c();
                                observer.onComplete();
                            }
                        }
                        missed = pending.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    }
                };
                source.d(new n_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    private void post(Kind kind, Object value) {
                        synchronized (queue) {
                            queue.offer(new Object[]{kind, value});
                        }
                        if (pending.getAndIncrement() == 0) {
                            handle.add(scheduler.c(drain));
                        }
                    }

                    @Override
                    public void onNext(Object value) {
                        post(Kind.NEXT, value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        post(Kind.ERROR, error);
                    }

                    @Override
                    public void onComplete() {
                        post(Kind.COMPLETE, null);
                    }
                });
            }
        };
    }

    /** Emits the items first, in order (startWithArray). */
    public final l B(Object[] items) {
        return h(t(java.util.Arrays.asList(items)), this);
    }

    /** Emits the item first. */
    public final l C(Object item) {
        return h(u(item), this);
    }

    /** Emits the maybe's value first (nothing when it is empty). */
    public final l A(g_2 first) {
        return h(first.toStream(), this);
    }

    /** Maps each item to a stream and merges those streams, at most maxConcurrency at a time. */
    public final l r(Object mapper, int maxConcurrency) {
        l source = this;
        return new l() {
            @Override
            protected void subscribeActual(n_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                Object lock = new Object();
                ArrayDeque<m_2> waiting = new ArrayDeque<>();
                int[] state = new int[2]; // [0] inner streams running, [1] outer done
                AtomicBoolean terminated = new AtomicBoolean();

                class Inner implements n_2 {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        synchronized (lock) {
                            if (!terminated.get()) {
                                observer.onNext(value);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        fail(error);
                    }

                    @Override
                    public void onComplete() {
                        m_2 next;
                        boolean end;
                        synchronized (lock) {
                            next = waiting.poll();
                            if (next == null) {
                                state[0]--;
                            }
                            end = next == null && state[0] == 0 && state[1] == 1;
                        }
                        if (next != null) {
                            next.d(new Inner());
                        } else if (end && terminated.compareAndSet(false, true)) {
                            observer.onComplete();
                        }
                    }

                    void fail(Throwable error) {
                        if (terminated.compareAndSet(false, true)) {
                            handle.c();
                            synchronized (lock) {
                                observer.onError(error);
                            }
                        } else {
                            FlowErrors.reportError(error);
                        }
                    }
                }

                source.d(new n_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        m_2 inner;
                        try {
                            inner = (m_2) Objects.requireNonNull(Fn.apply(mapper, value), "The mapper returned a null source");
                        } catch (Throwable error) {
                            new Inner().fail(error);
                            return;
                        }
                        boolean start;
                        synchronized (lock) {
                            start = state[0] < maxConcurrency;
                            if (start) {
                                state[0]++;
                            } else {
                                waiting.offer(inner);
                            }
                        }
                        if (start) {
                            inner.d(new Inner());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        new Inner().fail(error);
                    }

                    @Override
                    public void onComplete() {
                        boolean end;
                        synchronized (lock) {
                            state[1] = 1;
                            end = state[0] == 0 && waiting.isEmpty();
                        }
                        if (end && terminated.compareAndSet(false, true)) {
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The first item, or empty when the stream completes without one. */
    public final g_2 p() {
        l source = this;
        return new g_2() {
            @Override
            protected void subscribeActual(i_2 observer) {
                Composite handle = new Composite();
                observer.b(handle);
                source.d(new n_2() {
                    boolean done;

                    @Override
                    public void b(Th.c_2 disposable) {
                        handle.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        if (!done) {
                            done = true;
                            handle.c();
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (!done) {
                            done = true;
                            observer.onError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        if (!done) {
                            done = true;
                            observer.onComplete();
                        }
                    }
                });
            }
        };
    }

    /** The first item, or a NoSuchElementException when the stream completes without one. */
    public final t_2 q() {
        g_2 first = p();
        return new t_2() {
            @Override
            protected void subscribeActual(v_2 observer) {
                first.h(new i_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        observer.b(disposable);
                    }

                    @Override
                    public void onSuccess(Object value) {
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        observer.onError(new NoSuchElementException());
                    }
                });
            }
        };
    }

    private enum Kind { NEXT, ERROR, COMPLETE }

    /** Passes every signal on while the shared handle is not disposed. */
    static class Forward implements n_2 {
        final n_2 observer;
        final Composite handle;

        Forward(n_2 observer, Composite handle) {
            this.observer = observer;
            this.handle = handle;
        }

        @Override
        public void b(Th.c_2 disposable) {
            handle.add(disposable);
        }

        @Override
        public void onNext(Object value) {
            if (!handle.isDisposed()) {
                observer.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!handle.isDisposed()) {
                observer.onError(error);
            } else {
                FlowErrors.reportError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!handle.isDisposed()) {
                observer.onComplete();
            }
        }
    }

    /** One handle over all the handles of a subscription; ending it ends them all. */
    static final class Composite implements Th.c_2 {
        private final List<Th.c_2> parts = new ArrayList<>();
        private volatile boolean disposed;

        void add(Th.c_2 part) {
            if (part == null) {
                return;
            }
            synchronized (this) {
                if (!disposed) {
                    parts.add(part);
                    return;
                }
            }
            part.c();
        }

        @Override
        public void c() {
            List<Th.c_2> toEnd;
            synchronized (this) {
                if (disposed) {
                    return;
                }
                disposed = true;
                toEnd = new ArrayList<>(parts);
                parts.clear();
            }
            for (Th.c_2 part : toEnd) {
                part.c();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Calls the project's function objects, whatever function type they implement. */
    static final class Fn {
        private Fn() {
        }

        static Object apply(Object fn, Object value) throws Throwable {
            if (fn instanceof Vh.i_2) {
                return ((Vh.i_2) fn).apply(value);
            }
            if (fn instanceof ValueMapper) {
                return ((ValueMapper) fn).apply(value);
            }
            if (fn instanceof java.util.function.Function) {
                return ((java.util.function.Function<Object, Object>) fn).apply(value);
            }
            if (fn instanceof kotlin.jvm.functions.Function1) {
                return ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(value);
            }
            if (fn instanceof app.mapping.ResultMapper) {
                return ((app.mapping.ResultMapper<Object, Object>) fn).apply(value);
            }
            throw new ClassCastException(fn.getClass().getName() + " is not a function of one value");
        }

        /** Combines the values with a two-value combiner, or hands all of them to an array function. */
        static Object combine(Object fn, Object[] values) throws Throwable {
            if (fn instanceof Object[]) {
                fn = ((Object[]) fn)[0];
                if (values.length == 2) {
                    if (fn instanceof Vh.c_2) {
                        return ((Vh.c_2) fn).apply(values[0], values[1]);
                    }
                    if (fn instanceof java.util.function.BiFunction) {
                        return ((java.util.function.BiFunction<Object, Object, Object>) fn).apply(values[0], values[1]);
                    }
                    if (fn instanceof app.functional.BinaryMapper) {
                        return ((app.functional.BinaryMapper<Object, Object, Object>) fn).apply(values[0], values[1]);
                    }
                }
            }
            return apply(fn, values);
        }

        /** Runs an action of any of the project's action types. */
        static void run(Object action) throws Throwable {
            if (action instanceof Vh.a_2) {
                ((Vh.a_2) action).run();
            } else if (action instanceof Runnable) {
                ((Runnable) action).run();
            } else if (action instanceof app.functional.ThrowingRunnable) {
                ((app.functional.ThrowingRunnable) action).run();
            } else if (action != null) {
                throw new ClassCastException(action.getClass().getName() + " is not an action");
            }
        }

        /** Tests a value with a predicate of any of the project's predicate types. */
        static boolean test(Object predicate, Object value) throws Throwable {
            if (predicate instanceof Vh.j_2) {
                return ((Vh.j_2) predicate).test(value);
            }
            if (predicate instanceof app.functional.ValuePredicate) {
                return ((app.functional.ValuePredicate<Object>) predicate).test(value);
            }
            if (predicate instanceof java.util.function.Predicate) {
                return ((java.util.function.Predicate<Object>) predicate).test(value);
            }
            throw new ClassCastException(predicate.getClass().getName() + " is not a predicate");
        }

        static void accept(Object fn, Object value) throws Throwable {
            if (fn instanceof Vh.f_2) {
                ((Vh.f_2) fn).accept(value);
            } else if (fn instanceof ValueConsumer) {
                ((ValueConsumer) fn).accept(value);
            } else if (fn instanceof java.util.function.Consumer) {
                ((java.util.function.Consumer<Object>) fn).accept(value);
            } else if (fn instanceof kotlin.jvm.functions.Function1) {
                ((kotlin.jvm.functions.Function1<Object, Object>) fn).invoke(value);
            } else if (fn instanceof io.reactivex.rxjava3.functions.Consumer) {
                ((io.reactivex.rxjava3.functions.Consumer<Object>) fn).accept(value);
            } else if (fn != null) {
                throw new ClassCastException(fn.getClass().getName() + " is not a consumer");
            }
        }
    }
}
