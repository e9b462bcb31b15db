package app.rx;

import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.QuadMapper;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.functional.ValueSupplier;
import app.rx.dispose.DisposableResource;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A push stream of items ending in completion or an error; subclasses deliver to the observer in
 * subscribeActual, and the operators here build new streams on top of this one.
 */
public abstract class Observable2<T> extends Observable<T> implements StreamSource, reactive.Stream {

    public final void attach(StreamObserver observer) {
        subscribe(observer);
    }

    public final void observeWith(StreamObserver observer) {
        subscribe(observer);
    }

    /** subscribe(), under the name the image share screen starts its flows by. */
    public final app.disposables.Disposable start() {
        return subscribe();
    }

    public final void subscribeObserver(StreamObserver observer) {
        subscribe(observer);
    }

    public abstract void subscribeActual(StreamObserver observer);

    // ---- sources ---------------------------------------------------------------------------

    /** One item, then completion. */
    public static Observable2 just(Object item) {
        Objects.requireNonNull(item, "item is null");
        return new Items(java.util.Collections.singletonList(item), item);
    }

    public static Observable2 of(Object item) {
        return just(item);
    }

    /** Each item of the iterable in order, then completion. */
    public static Observable2 fromIterable(Iterable items) {
        Objects.requireNonNull(items, "source is null");
        return new Items(items, null);
    }

    public static Observable2 fromCollection(Collection items) {
        return fromIterable(items);
    }

    public static Observable2 fromItems(Iterable items) {
        return fromIterable(items);
    }

    /** An Observable2 as is, another stream source (a short-named Sh.l too) wrapped, an iterable or array item by item, else one item; no value (null) gives no item, as a maybe without a value. */
    public static Observable2 from(Object source) {
        if (source == null) {
            return fromIterable(java.util.Collections.emptyList());
        }
        if (source instanceof Observable2) {
            return (Observable2) source;
        }
        if (source instanceof StreamSource) {
            return new Wrapped((StreamSource) source);
        }
        if (source instanceof Sh.m_2) {
            // A short-named stream (Sh.l), subscribed through as Observable.wrap does.
            return new Wrapped(Observable.wrap(source));
        }
        if (source instanceof Iterable) {
            return fromIterable((Iterable) source);
        }
        if (source instanceof Object[]) {
            return fromIterable(Arrays.asList((Object[]) source));
        }
        return just(source);
    }

    /** The items of both sources as they come; completes when both have completed. */
    public static Observable2 merge(StreamSource first, StreamSource second) {
        return new Merge(Arrays.asList(first, second), Integer.MAX_VALUE, null);
    }

    /** All of first's items, then all of second's. */
    public static Observable2 concat(StreamSource first, StreamSource second) {
        return new Concat(new StreamSource[]{first, second});
    }

    // Observable's sources of the same name, taken as stream sources so that they give an Observable2.

    public static Observable2 merge(Observable first, Observable second) {
        return merge((StreamSource) first, (StreamSource) second);
    }

    public static Observable2 concat(Observable first, Observable second) {
        return concat((StreamSource) first, (StreamSource) second);
    }

    public static Observable2 combineLatest(Observable first, Observable second, BinaryMapper combiner) {
        return combineLatest((StreamSource) first, (StreamSource) second, combiner);
    }

    /** The same for a combiner of any of the project's function types, given as an Observable2. */
    public static Observable2 combineLatest(Observable first, Observable second, Object combiner) {
        return from(Observable.combineLatest(first, second, combiner));
    }

    public static Observable2 combine(Observable first, Observable second, BinaryMapper combiner) {
        return combineLatest((StreamSource) first, (StreamSource) second, combiner);
    }

    public static Observable2 concatenate(StreamSource first, StreamSource second) {
        return concat(first, second);
    }

    /** The combiner's result over the latest item of each source, once every source has emitted. */
    public static Observable2 combineLatest(StreamSource first, StreamSource second, BinaryMapper combiner) {
        return new CombineLatest(new StreamSource[]{first, second}, values -> combiner.apply(values[0], values[1]));
    }

    public static Observable2 combine(StreamSource first, StreamSource second, BinaryMapper combiner) {
        return combineLatest(first, second, combiner);
    }

    public static Observable2 combineLatest(StreamSource first, StreamSource second, StreamSource third,
                                            StreamSource fourth, QuadMapper combiner) {
        return new CombineLatest(new StreamSource[]{first, second, third, fourth},
                values -> combiner.mapQuad(values[0], values[1], values[2], values[3]));
    }

    /** The combiner gets an Object[] of the latest items; the buffer size is the item queue hint. */
    public static Observable2 combineLatestArray(StreamSource[] sources, ValueMapper combiner, int bufferSize) {
        return new CombineLatest(sources.clone(), combiner::apply);
    }

    // ---- operators -------------------------------------------------------------------------

    public final Observable2 map(ValueMapper mapper) {
        return new Step(this, Step.MAP, mapper);
    }

    /**
     * Each item mapped; where the mapper answers with an Optional (the payment mappers' amounts), its value
     * goes on and an empty one drops the item (mapOptional).
     */
    public final Observable2 transform(ValueMapper mapper) {
        ValuePredicate present = value -> !(value instanceof java.util.Optional) || ((java.util.Optional<?>) value).isPresent();
        ValueMapper unwrapped = value -> value instanceof java.util.Optional ? ((java.util.Optional<?>) value).get() : value;
        return map(mapper).filter(present).map(unwrapped);
    }

    public final Observable2 filter(ValuePredicate predicate) {
        return new Step(this, Step.FILTER, predicate);
    }

    /**
     * Each item through a step that answers with a maybe (Sh.g_2) or a stream, one item after
     * another in order: an empty answer drops the item, a value goes on in its place (the wallet
     * screen's selection checks, each of which may ask for more input first).
     */
    public final Observable2 filter(Vh.i_2 step) {
        return flatMap(value -> {
            Object answer;
            try {
                answer = step.apply(value);
            } catch (RuntimeException | Error e) {
                throw e;
            } catch (Throwable t) {
                throw new RuntimeException(t);
            }
            return from(answer instanceof Sh.g_2 ? ((Sh.g_2) answer).toStream() : answer);
        }, 1);
    }

    /** Runs the consumer on each item before passing it on. */
    public final Observable2 doOnNext(ValueConsumer consumer) {
        return new Step(this, Step.PEEK, consumer);
    }

    public final Observable2 peek(ValueConsumer consumer) {
        return doOnNext(consumer);
    }

    /**
     * Runs the action once when the subscription is disposed before it ended (a switchMap moving
     * on to a newer item disposes the stream of the older one).
     */
    public final Observable2 doOnDispose(app.functional.ThrowingRunnable action) {
        Observable2 source = this;
        return new Observable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                source.subscribe(new Link(observer) {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        super.onSubscribe(disposable);
                        observer.onSubscribe(this);
                    }

                    @Override
                    public void dispose() {
                        if (!disposed) {
                            try {
                                action.run();
                            } catch (RuntimeException | Error e) {
                                throw e;
                            } catch (Throwable e) {
                                throw new RuntimeException(e);
                            }
                        }
                        super.dispose();
                    }
                });
            }
        };
    }

    /** Runs the consumer on the error before passing it on. */
    public final Observable2 doOnError(ValueConsumer consumer) {
        return new Step(this, Step.ON_ERROR, consumer);
    }

    /** Emits the value on completion when no item came. */
    public final Observable2 defaultIfEmpty(Object value) {
        return new Step(this, Step.DEFAULT, value);
    }

    /** Drops an item equal to the one before it. */
    public final Observable2 distinctUntilChanged() {
        return new Step(this, Step.CHANGED, (PairFilter) Objects::equals);
    }

    /** Drops an item the comparer finds the same as the one before it. */
    public final Observable2 distinctUntilChanged(PairFilter comparer) {
        return new Step(this, Step.CHANGED, comparer);
    }

    /** Drops an item whose key (from the key selector) equals the key of the item before it. */
    public final Observable2 distinctBy(Object keySelector) {
        return distinctUntilChanged((PairFilter) (a, b) -> {
            try {
                return Objects.equals(Fn.apply(keySelector, a), Fn.apply(keySelector, b));
            } catch (RuntimeException e) {
                throw e;
            } catch (Throwable e) {
                throw new RuntimeException(e);
            }
        });
    }

    /** Drops every item already seen in this subscription. */
    public final Observable2 distinct() {
        return new Step(this, Step.DISTINCT, null);
    }

    /** Collects the items and emits them as one list on completion. */
    public final Observable2 toList() {
        return new Step(this, Step.LIST, null);
    }

    /** This stream itself, under the name the home screen's balance reload reads a loaded source by. */
    public final Observable2<T> stream() {
        return this;
    }

    /** The first item as a maybe (firstElement); a stream that ends empty gives none. */
    public final Maybe2<T> toMaybe() {
        return firstElement();
    }

    public final Observable2 toObservable() {
        return this;
    }

    public final Observable2 startWith(Object item) {
        return concat(just(item), this);
    }

    /** The maybe's value (nothing when it is empty) before this stream's items, as the place-pick screen starts its waypoints. */
    public final Observable2 startWith(Maybe2 source) {
        return concat((Observable) source.toObservable(), this);
    }

    public final Observable2 followedBy(StreamSource next) {
        return concat(this, next);
    }

    /** Maps each item to a stream and merges them, at most maxConcurrency subscribed at once. */
    /** Observable's flatMap (any of the project's function types), as an Observable2. */
    @Override
    public Observable2 flatMap(Object mapper) {
        return from(super.flatMap(mapper));
    }

    public final Observable2 flatMap(ValueMapper mapper, int maxConcurrency) {
        return new Merge(this, maxConcurrency, mapper);
    }

    /** Maps each item to a stream and follows only the latest one. */
    public final Observable2 switchMap(ValueMapper mapper) {
        return new SwitchMap(this, mapper);
    }

    /** Completes as soon as the other source emits or completes. */
    public final Observable2 takeUntil(StreamSource other) {
        return new TakeUntil(this, other);
    }

    public final Observable2 until(StreamSource other) {
        return takeUntil(other);
    }

    /** This stream shared by all subscribers once connected (see ConnectableSource). */
    public final app.rx.connect.ConnectableSource toConnectable() {
        return new app.rx.connect.ConnectableSource(this);
    }

    /** Delivers the events on the scheduler, one at a time and in order. */
    public final Observable2 observeOn(ClientContext scheduler) {
        return new ObserveOn(this, scheduler);
    }

    /** Subscribes to this stream on the scheduler. */
    public final Observable2 subscribeOn(ClientContext scheduler) {
        Observable2 source = this;
        return new Observable2() {
            @Override
            public void subscribeActual(StreamObserver observer) {
                Link link = new Link(observer);
                observer.onSubscribe(link);
                scheduler.scheduleDirect(() -> {
                    if (!link.isDisposed()) {
                        source.subscribe(link);
                    }
                }, 0L, TimeUnit.MILLISECONDS);
            }
        };
    }

    /** One subscription to this stream shared by every observer while at least one is subscribed. */
    public final Observable2 share() {
        return new Share(this);
    }

    /**
     * This stream subscribed once, at the first observer, and kept connected: each observer first
     * gets the last bufferSize items (the end too, once it came), then the items as they come.
     */
    public final Observable2 replay(int bufferSize) {
        return new Replay(this, bufferSize);
    }

    // ---- implementation --------------------------------------------------------------------

    /** Upstream handle that forwards to a downstream observer; disposing it disposes the upstream. */
    static class Link implements StreamObserver, DisposableResource {
        final StreamObserver downstream;
        volatile DisposableResource upstream;
        volatile boolean disposed;
        boolean done;

        Link(StreamObserver downstream) {
            this.downstream = downstream;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            upstream = disposable;
            if (disposed) {
                disposable.dispose();
            }
        }

        @Override
        public void onNext(Object value) {
            if (!disposed && !done) {
                downstream.onNext(value);
            }
        }

        @Override
        public void onError(Throwable error) {
            if (!disposed && !done) {
                done = true;
                downstream.onError(error);
            }
        }

        @Override
        public void onComplete() {
            if (!disposed && !done) {
                done = true;
                downstream.onComplete();
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            DisposableResource d = upstream;
            if (d != null) {
                d.dispose();
            }
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** A fixed list of items; a single item is also readable without subscribing. */
    static final class Items extends Observable2 implements ValueSupplier {
        final Iterable items;
        final Object single;

        Items(Iterable items, Object single) {
            this.items = items;
            this.single = single;
        }

        @Override
        public Object get() {
            return single;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            Link link = new Link(observer);
            observer.onSubscribe(link);
            try {
                for (Iterator it = items.iterator(); it.hasNext() && !link.isDisposed(); ) {
                    Object item = Objects.requireNonNull(it.next(), "The iterator returned a null value");
                    link.onNext(item);
                }
            } catch (Throwable error) {
                link.onError(error);
                return;
            }
            link.onComplete();
        }
    }

    static final class Wrapped extends Observable2 {
        final StreamSource source;

        Wrapped(StreamSource source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            source.subscribe(observer);
        }
    }

    /** One-to-one steps: map, filter, peek, error hook, default, distinct, list. */
    static final class Step extends Observable2 {
        static final int MAP = 0, FILTER = 1, PEEK = 2, ON_ERROR = 3, DEFAULT = 4, CHANGED = 5, DISTINCT = 6, LIST = 7;
        final Observable2 source;
        final int kind;
        final Object function;

        Step(Observable2 source, int kind, Object function) {
            this.source = source;
            this.kind = kind;
            this.function = function;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            source.subscribe(new Link(observer) {
                boolean any;
                Object last;
                final HashSet seen = new HashSet();
                final ArrayList list = new ArrayList();

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    super.onSubscribe(disposable);
                    downstream.onSubscribe(this);
                }

                @Override
                public void onNext(Object value) {
                    if (disposed || done) {
                        return;
                    }
                    Object out;
                    try {
                        switch (kind) {
                            case MAP:
                                out = Objects.requireNonNull(((ValueMapper) function).apply(value), "The mapper function returned a null value.");
                                break;
                            case FILTER:
                                if (!((ValuePredicate) function).test(value)) {
                                    return;
                                }
                                out = value;
                                break;
                            case PEEK:
                                ((ValueConsumer) function).accept(value);
                                out = value;
                                break;
                            case CHANGED:
                                boolean same = any && ((PairFilter) function).test(last, value);
                                any = true;
                                last = value;
                                if (same) {
                                    return;
                                }
                                out = value;
                                break;
                            case DISTINCT:
                                if (!seen.add(value)) {
                                    return;
                                }
                                out = value;
                                break;
                            case LIST:
                                list.add(value);
                                return;
                            default:
                                any = true;
                                out = value;
                        }
                    } catch (Throwable error) {
                        DisposableResource up = upstream;
                        if (up != null) {
                            up.dispose();
                        }
                        onError(error);
                        return;
                    }
                    downstream.onNext(out);
                }

                @Override
                public void onError(Throwable error) {
                    if (kind == ON_ERROR && !disposed && !done) {
                        try {
                            ((ValueConsumer) function).accept(error);
                        } catch (Throwable second) {
                            error.addSuppressed(second);
                        }
                    }
                    super.onError(error);
                }

                @Override
                public void onComplete() {
                    if (disposed || done) {
                        return;
                    }
                    if (kind == DEFAULT && !any) {
                        downstream.onNext(function);
                    } else if (kind == LIST) {
                        downstream.onNext(list);
                    }
                    super.onComplete();
                }
            });
        }
    }

    /** A handle over several inner subscriptions. */
    static final class Group implements DisposableResource {
        final CopyOnWriteArrayList<DisposableResource> members = new CopyOnWriteArrayList<>();
        volatile boolean disposed;

        void add(DisposableResource d) {
            if (disposed) {
                d.dispose();
            } else {
                members.add(d);
            }
        }

        @Override
        public void dispose() {
            disposed = true;
            for (DisposableResource d : members) {
                d.dispose();
            }
            members.clear();
        }

        @Override
        public boolean isDisposed() {
            return disposed;
        }
    }

    /** Merges fixed sources, or the streams the mapper makes of the source's items. */
    static final class Merge extends Observable2 {
        final Object sources;
        final int maxConcurrency;
        final ValueMapper mapper;

        Merge(Object sources, int maxConcurrency, ValueMapper mapper) {
            this.sources = sources;
            this.maxConcurrency = maxConcurrency <= 0 ? Integer.MAX_VALUE : maxConcurrency;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            Group group = new Group();
            observer.onSubscribe(group);
            Object lock = new Object();
            AtomicInteger active = new AtomicInteger(1);
            AtomicBoolean finished = new AtomicBoolean();
            ArrayDeque<StreamSource> waiting = new ArrayDeque<>();
            int[] running = {0};

            class Inner implements StreamObserver {
                DisposableResource subscription;

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    subscription = disposable;
                    group.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    synchronized (lock) {
                        if (!finished.get() && !group.isDisposed()) {
                            observer.onNext(value);
                        }
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (finished.compareAndSet(false, true)) {
                        group.dispose();
                        synchronized (lock) {
                            observer.onError(error);
                        }
                    }
                }

                @Override
                public void onComplete() {
                    group.members.remove(subscription);
                    StreamSource next = null;
                    synchronized (lock) {
                        running[0]--;
                        if (!waiting.isEmpty()) {
                            next = waiting.poll();
                            running[0]++;
                        }
                    }
                    if (next != null) {
                        next.subscribe(new Inner());
                    }
                    done();
                }

                void done() {
                    if (active.decrementAndGet() == 0 && finished.compareAndSet(false, true)) {
                        synchronized (lock) {
                            observer.onComplete();
                        }
                    }
                }
            }

            class Outer extends Inner {
                @Override
                public void onNext(Object value) {
                    StreamSource inner;
                    try {
                        inner = (StreamSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
                    } catch (Throwable error) {
                        onError(error);
                        return;
                    }
                    active.incrementAndGet();
                    boolean now;
                    synchronized (lock) {
                        now = running[0] < maxConcurrency;
                        if (now) {
                            running[0]++;
                        } else {
                            waiting.add(inner);
                        }
                    }
                    if (now) {
                        inner.subscribe(new Inner());
                    }
                }

                @Override
                public void onComplete() {
                    done();
                }
            }

            if (mapper == null) {
                List<StreamSource> list = (List<StreamSource>) sources;
                active.set(list.size());
                for (StreamSource source : list) {
                    synchronized (lock) {
                        running[0]++;
                    }
                    source.subscribe(new Inner());
                }
            } else {
                ((StreamSource) sources).subscribe(new Outer());
            }
        }
    }

    static final class Concat extends Observable2 {
        final StreamSource[] sources;

        Concat(StreamSource[] sources) {
            this.sources = sources;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            Link link = new Link(observer);
            observer.onSubscribe(link);
            subscribeFrom(0, link);
        }

        void subscribeFrom(int index, Link link) {
            if (link.isDisposed()) {
                return;
            }
            if (index == sources.length) {
                link.onComplete();
                return;
            }
            sources[index].subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    link.onSubscribe(disposable);
                }

                @Override
                public void onNext(Object value) {
                    link.onNext(value);
                }

                @Override
                public void onError(Throwable error) {
                    link.onError(error);
                }

                @Override
                public void onComplete() {
                    subscribeFrom(index + 1, link);
                }
            });
        }
    }

    interface Combiner {
        Object combine(Object[] values) throws Exception;
    }

    static final class CombineLatest extends Observable2 {
        final StreamSource[] sources;
        final Combiner combiner;

        CombineLatest(StreamSource[] sources, Combiner combiner) {
            this.sources = sources;
            this.combiner = combiner;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            int n = sources.length;
            Group group = new Group();
            observer.onSubscribe(group);
            if (n == 0) {
                observer.onComplete();
                return;
            }
            Object[] latest = new Object[n];
            boolean[] has = new boolean[n];
            int[] counts = {0, 0};
            boolean[] finished = {false};
            for (int i = 0; i < n && !group.isDisposed(); i++) {
                int index = i;
                sources[i].subscribe(new StreamObserver() {
                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        group.add(disposable);
                    }

                    @Override
                    public void onNext(Object value) {
                        synchronized (latest) {
                            if (finished[0]) {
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
                            Object out;
                            try {
                                out = Objects.requireNonNull(combiner.combine(latest.clone()), "The combiner returned a null value");
                            } catch (Throwable error) {
                                finished[0] = true;
                                group.dispose();
                                observer.onError(error);
                                return;
                            }
                            observer.onNext(out);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        synchronized (latest) {
                            if (finished[0]) {
                                return;
                            }
                            finished[0] = true;
                        }
                        group.dispose();
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        synchronized (latest) {
                            if (finished[0]) {
                                return;
                            }
                            counts[1]++;
                            // A source that ends without an item means no combination can come.
                            if (has[index] && counts[1] < n) {
                                return;
                            }
                            finished[0] = true;
                        }
                        group.dispose();
                        observer.onComplete();
                    }
                });
            }
        }
    }

    static final class SwitchMap extends Observable2 {
        final Observable2 source;
        final ValueMapper mapper;

        SwitchMap(Observable2 source, ValueMapper mapper) {
            this.source = source;
            this.mapper = mapper;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            Group group = new Group();
            observer.onSubscribe(group);
            Object lock = new Object();
            int[] generation = {0};
            boolean[] state = {false, false, false}; // outer done, inner active, finished
            DisposableResource[] current = {null};
            group.add(new DisposableResource() {
                @Override
                public void dispose() {
                    DisposableResource d;
                    synchronized (lock) {
                        state[2] = true;
                        d = current[0];
                        current[0] = null;
                    }
                    if (d != null) {
                        d.dispose();
                    }
                }

                @Override
                public boolean isDisposed() {
                    return group.isDisposed();
                }
            });
            source.subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    group.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    StreamSource inner;
                    try {
                        inner = (StreamSource) Objects.requireNonNull(mapper.apply(value), "The mapper returned a null ObservableSource");
                    } catch (Throwable error) {
                        onError(error);
                        return;
                    }
                    int mine;
                    synchronized (lock) {
                        if (state[2]) {
                            return;
                        }
                        mine = ++generation[0];
                        if (current[0] != null) {
                            current[0].dispose();
                            current[0] = null;
                        }
                        state[1] = true;
                    }
                    inner.subscribe(new StreamObserver() {
                        @Override
                        public void onSubscribe(DisposableResource disposable) {
                            synchronized (lock) {
                                if (mine == generation[0] && !state[2]) {
                                    current[0] = disposable;
                                    return;
                                }
                            }
                            disposable.dispose();
                        }

                        @Override
                        public void onNext(Object item) {
                            synchronized (lock) {
                                if (mine == generation[0] && !state[2]) {
                                    observer.onNext(item);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable error) {
                            synchronized (lock) {
                                if (mine != generation[0]) {
                                    return;
                                }
                            }
                            fail(error);
                        }

                        @Override
                        public void onComplete() {
                            boolean end;
                            synchronized (lock) {
                                if (mine != generation[0] || state[2]) {
                                    return;
                                }
                                state[1] = false;
                                current[0] = null;
                                end = state[0];
                                if (end) {
                                    state[2] = true;
                                }
                            }
                            if (end) {
                                observer.onComplete();
                            }
                        }
                    });
                }

                void fail(Throwable error) {
                    synchronized (lock) {
                        if (state[2]) {
                            return;
                        }
                        state[2] = true;
                        if (current[0] != null) {
                            current[0].dispose();
                        }
                    }
                    group.dispose();
                    observer.onError(error);
                }

                @Override
                public void onError(Throwable error) {
                    fail(error);
                }

                @Override
                public void onComplete() {
                    boolean end;
                    synchronized (lock) {
                        state[0] = true;
                        end = !state[1] && !state[2];
                        if (end) {
                            state[2] = true;
                        }
                    }
                    if (end) {
                        observer.onComplete();
                    }
                }
            });
        }
    }

    static final class TakeUntil extends Observable2 {
        final Observable2 source;
        final StreamSource other;

        TakeUntil(Observable2 source, StreamSource other) {
            this.source = source;
            this.other = other;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            Group group = new Group();
            observer.onSubscribe(group);
            AtomicBoolean finished = new AtomicBoolean();
            other.subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    group.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    if (finished.compareAndSet(false, true)) {
                        group.dispose();
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (finished.compareAndSet(false, true)) {
                        group.dispose();
                        observer.onComplete();
                    }
                }
            });
            if (finished.get()) {
                return;
            }
            source.subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    group.add(disposable);
                }

                @Override
                public void onNext(Object value) {
                    if (!finished.get()) {
                        observer.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    if (finished.compareAndSet(false, true)) {
                        group.dispose();
                        observer.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    if (finished.compareAndSet(false, true)) {
                        group.dispose();
                        observer.onComplete();
                    }
                }
            });
        }
    }

    static final class ObserveOn extends Observable2 {
        final Observable2 source;
        final ClientContext scheduler;

        ObserveOn(Observable2 source, ClientContext scheduler) {
            this.source = source;
            this.scheduler = scheduler;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            source.subscribe(new Link(observer) {
                final ArrayDeque<Runnable> queue = new ArrayDeque<>();
                final AtomicInteger pending = new AtomicInteger();

                @Override
                public void onSubscribe(DisposableResource disposable) {
                    super.onSubscribe(disposable);
                    downstream.onSubscribe(this);
                }

                void post(Runnable event) {
                    synchronized (queue) {
                        queue.add(event);
                    }
                    if (pending.getAndIncrement() == 0) {
                        scheduler.scheduleDirect(this::drain, 0L, TimeUnit.MILLISECONDS);
                    }
                }

                void drain() {
                    int missed = 1;
                    while (true) {
                        while (true) {
                            Runnable event;
                            synchronized (queue) {
                                event = queue.poll();
                            }
                            if (event == null) {
                                break;
                            }
                            if (!disposed) {
                                event.run();
                            }
                        }
                        missed = pending.addAndGet(-missed);
                        if (missed == 0) {
                            return;
                        }
                    }
                }

                @Override
                public void onNext(Object value) {
                    post(() -> super.onNext(value));
                }

                @Override
                public void onError(Throwable error) {
                    post(() -> super.onError(error));
                }

                @Override
                public void onComplete() {
                    post(super::onComplete);
                }
            });
        }
    }

    /** Multicasts one upstream subscription; the last observer leaving ends it. */
    static final class Replay extends Observable2 {
        final Observable2 source;
        final int bufferSize;
        final ArrayDeque<Object> buffer = new ArrayDeque<>();
        final CopyOnWriteArrayList<StreamObserver> observers = new CopyOnWriteArrayList<>();
        final AtomicBoolean connected = new AtomicBoolean();
        boolean done;
        Throwable error;

        Replay(Observable2 source, int bufferSize) {
            this.source = source;
            this.bufferSize = Math.max(1, bufferSize);
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            DisposableResource handle = new DisposableResource() {
                volatile boolean disposed;

                @Override
                public void dispose() {
                    disposed = true;
                    observers.remove(observer);
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };
            observer.onSubscribe(handle);
            Object[] items;
            boolean ended;
            Throwable failure;
            synchronized (this) {
                items = buffer.toArray();
                ended = done;
                failure = error;
                for (Object item : items) {
                    if (handle.isDisposed()) {
                        return;
                    }
                    observer.onNext(item);
                }
                if (!ended && !handle.isDisposed()) {
                    observers.add(observer);
                }
            }
            if (ended) {
                if (failure != null) {
                    observer.onError(failure);
                } else {
                    observer.onComplete();
                }
                return;
            }
            if (!connected.compareAndSet(false, true)) {
                return;
            }
            source.subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                }

                @Override
                public void onNext(Object value) {
                    synchronized (Replay.this) {
                        buffer.addLast(value);
                        while (buffer.size() > bufferSize) {
                            buffer.removeFirst();
                        }
                        for (StreamObserver o : observers) {
                            o.onNext(value);
                        }
                    }
                }

                @Override
                public void onError(Throwable failure) {
                    synchronized (Replay.this) {
                        done = true;
                        error = failure;
                    }
                    for (StreamObserver o : observers) {
                        o.onError(failure);
                    }
                    observers.clear();
                }

                @Override
                public void onComplete() {
                    synchronized (Replay.this) {
                        done = true;
                    }
                    for (StreamObserver o : observers) {
                        o.onComplete();
                    }
                    observers.clear();
                }
            });
        }
    }

    static final class Share extends Observable2 {
        final Observable2 source;
        final CopyOnWriteArrayList<StreamObserver> observers = new CopyOnWriteArrayList<>();
        DisposableResource connection;

        Share(Observable2 source) {
            this.source = source;
        }

        @Override
        public void subscribeActual(StreamObserver observer) {
            boolean connect;
            DisposableResource handle = new DisposableResource() {
                volatile boolean disposed;

                @Override
                public void dispose() {
                    if (disposed) {
                        return;
                    }
                    disposed = true;
                    DisposableResource toEnd = null;
                    synchronized (Share.this) {
                        observers.remove(observer);
                        if (observers.isEmpty() && connection != null) {
                            toEnd = connection;
                            connection = null;
                        }
                    }
                    if (toEnd != null) {
                        toEnd.dispose();
                    }
                }

                @Override
                public boolean isDisposed() {
                    return disposed;
                }
            };
            synchronized (this) {
                observers.add(observer);
                connect = observers.size() == 1 && connection == null;
            }
            observer.onSubscribe(handle);
            if (!connect) {
                return;
            }
            source.subscribe(new StreamObserver() {
                @Override
                public void onSubscribe(DisposableResource disposable) {
                    synchronized (Share.this) {
                        connection = disposable;
                    }
                }

                @Override
                public void onNext(Object value) {
                    for (StreamObserver o : observers) {
                        o.onNext(value);
                    }
                }

                @Override
                public void onError(Throwable error) {
                    List<StreamObserver> all = end();
                    for (StreamObserver o : all) {
                        o.onError(error);
                    }
                }

                @Override
                public void onComplete() {
                    List<StreamObserver> all = end();
                    for (StreamObserver o : all) {
                        o.onComplete();
                    }
                }

                List<StreamObserver> end() {
                    synchronized (Share.this) {
                        List<StreamObserver> all = new ArrayList<>(observers);
                        observers.clear();
                        connection = null;
                        return all;
                    }
                }
            });
        }
    }

    /** Drops an item the comparer finds the same as the one before it (distinctUntilChanged), under the name the route tracking calls. */
    public final Observable2 mapWith(PairFilter comparer) {
        return distinctUntilChanged(comparer);
    }

    /** Drops an item equal to the one before it (distinctUntilChanged), under the name the checkout callbacks call. */
    public final Observable2 deduplicate() {
        return distinctUntilChanged();
    }
}
