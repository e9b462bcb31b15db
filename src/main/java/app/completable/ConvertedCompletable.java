package app.completable;

import app.disposables.Cancellable;
import app.functional.ValueMapper;
import app.rx.Completable;
import app.rx.CompletableObserver;
import app.rx.Observable;
import app.rx.Single;
import app.rx.SingleObserver;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Turns a stream into a Completable: each value is mapped to a Completable and run; done once the
 * source and every mapped Completable are done. Kind 5 reads an Observable, kind 7 a Single.
 */
public final class ConvertedCompletable extends Completable {
    public final int kind;
    public final Object source;
    public final Object mapper;

    public ConvertedCompletable(int kind, Object source, Object mapper) {
        this.kind = kind;
        this.source = source;
        this.mapper = mapper;
    }

    @Override
    public void subscribeActual(CompletableObserver observer) {
        Parent parent = new Parent(observer, (ValueMapper) this.mapper);
        observer.onSubscribe(parent);
        if (this.kind == 7) {
            ((Single<?>) this.source).subscribe(parent);
        } else {
            ((Observable<?>) this.source).subscribe(parent);
        }
    }

    /** Counts the source plus each running inner Completable; the last one to end completes. */
    static final class Parent implements StreamObserver, SingleObserver, Cancellable {
        final CompletableObserver downstream;
        final ValueMapper mapper;
        final AtomicInteger active = new AtomicInteger(1);
        final AtomicBoolean done = new AtomicBoolean();
        final ConcurrentHashMap<Object, Cancellable> inners = new ConcurrentHashMap<>();
        volatile Object upstream;

        Parent(CompletableObserver downstream, ValueMapper mapper) {
            this.downstream = downstream;
            this.mapper = mapper;
        }

        @Override
        public void onSubscribe(DisposableResource disposable) {
            this.upstream = disposable;
        }

        @Override
        public void onSubscribe(Cancellable disposable) {
            this.upstream = disposable;
        }

        @Override
        public void onNext(Object value) {
            if (this.done.get()) {
                return;
            }
            Completable inner;
            try {
                inner = (Completable) this.mapper.apply(value);
            } catch (Throwable error) {
                onError(error);
                return;
            }
            if (inner == null) {
                onError(new NullPointerException("The mapper returned a null Completable"));
                return;
            }
            this.active.incrementAndGet();
            inner.subscribe(new CompletableObserver() {
                @Override
                public void onSubscribe(Cancellable disposable) {
                    Parent.this.inners.put(this, disposable);
                    if (Parent.this.done.get()) {
                        disposable.cancel();
                    }
                }

                @Override
                public void onComplete() {
                    Parent.this.inners.remove(this);
                    Parent.this.onComplete();
                }

                @Override
                public void onError(Throwable error) {
                    Parent.this.inners.remove(this);
                    Parent.this.onError(error);
                }
            });
        }

        @Override
        public void onSuccess(Object result) {
            onNext(result);
            onComplete();
        }

        @Override
        public void onComplete() {
            if (this.active.decrementAndGet() == 0 && this.done.compareAndSet(false, true)) {
                this.downstream.onComplete();
            }
        }

        @Override
        public void onError(Throwable error) {
            if (this.done.compareAndSet(false, true)) {
                cancel();
                this.downstream.onError(error);
            }
        }

        @Override
        public void cancel() {
            this.done.set(true);
            Object current = this.upstream;
            if (current instanceof DisposableResource) {
                ((DisposableResource) current).dispose();
            } else if (current instanceof Cancellable) {
                ((Cancellable) current).cancel();
            }
            for (Cancellable innerDisposable : this.inners.values()) {
                innerDisposable.cancel();
            }
        }

        @Override
        public boolean isCancelled() {
            return this.done.get();
        }
    }
}
