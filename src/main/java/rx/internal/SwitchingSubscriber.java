/*
 * Observer wrapper whose mode picks one of five behaviours between an upstream and a downstream
 * observer. Mode 0 passes the subscription to a hook and then forwards events unchanged, guarding
 * the terminal events with a DISPOSED sentinel. Mode 1 replays events on a TaskWorker. Mode 2
 * keeps the latest item and finishes a MaybeObserver with it. Mode 3 and the default buffer items
 * and emit them once to an Observer or a SingleObserver. In every mode except after a failing
 * mode-0 hook, the upstream is accepted once through DisposableHelper.validate, and this is passed
 * downstream as its Disposable.
 */
package rx.internal;

import app.functional.ValueConsumer;
import app.rx.MaybeObserver;
import app.rx.Observer;
import app.rx.SingleObserver;
import app.rx.TaskWorker;

import app.disposables.Disposable;

import disposal.DisposableHelper;
import disposal.EmptyDisposable;

import app.flow.FlowUtils;

import app.scheduling.ScheduledTask;

import app.tasks.TaskRunnable;

import java.util.Collection;
import java.util.concurrent.TimeUnit;

// The mode selects which of the merged observer behaviours this instance performs.
public final class SwitchingSubscriber implements Observer, Disposable {
    /**
     * Per mode: 0 holds a ValueConsumer run on subscribe. 1 holds a TaskWorker that delays events. 2
     * holds the latest item. 3 and default hold a Collection that gathers items for one Observer
     * or SingleObserver emission.
     */
    public Object state;
    public final Object downstream;
    public Disposable upstream;
    public final int mode;

    /**
     * For modes 3 and the default, state must already be a mutable Collection, because onNext adds
     * to it without a null check.
     */
    public SwitchingSubscriber(int mode, Object downstream, Object state) {
        this.mode = mode;
        this.downstream = downstream;
        this.state = state;
    }

    /**
     * Mode 2 starts with state null, meaning no item has been seen yet.
     */
    public SwitchingSubscriber(MaybeObserver downstream) {
        this.mode = 2;
        this.downstream = downstream;
    }

    /**
     * Mode 1 keeps the worker in state; the downstream is a plain Observer.
     */
    public SwitchingSubscriber(Observer downstream, TaskWorker worker) {
        this.mode = 1;
        TimeUnit unit = TimeUnit.MILLISECONDS;
        this.downstream = downstream;
        this.state = worker;
    }

    @Override
    public final boolean isDisposed() {
        boolean isDisposed;
        // Mode 1 reports the worker's disposal, not the upstream's, and mode 2 checks the sentinel
        // by identity, because its dispose and terminal paths replace the upstream with DISPOSED.
        switch(this.mode) {
            case 0:
                isDisposed = this.upstream.isDisposed();
                break;
            case 1:
                isDisposed = ((TaskWorker)this.state).isDisposed();
                break;
            case 2:
                isDisposed = this.upstream == DisposableHelper.DISPOSED;
                break;
            case 3:
                isDisposed = this.upstream.isDisposed();
                break;
            default:
                return this.upstream.isDisposed();
        }

        return isDisposed;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch(this.mode) {
            case 0:
                Observer observer = (Observer)this.downstream;

                // The hook receives d before validation; if it throws, d is disposed, the upstream
                // becomes DISPOSED, and the exception and observer are passed to
                // EmptyDisposable.error instead of subscribing.
                try {
                    ((ValueConsumer)this.state).accept(d);
                } catch (Throwable ex) {
                    android.support.v4.media.session.a_2.t(ex);
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.error(ex, observer);
                    return;
                }

                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    observer.onSubscribe(this);
                }
                break;
            case 1:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((Observer)this.downstream).onSubscribe(this);
                }
                break;
            case 2:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((MaybeObserver)this.downstream).onSubscribe(this);
                }
                break;
            case 3:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((Observer)this.downstream).onSubscribe(this);
                }
                break;
            default:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((SingleObserver)this.downstream).onSubscribe(this);
                }
                break;
        }

    }

    @Override
    public final void dispose() {
        switch(this.mode) {
            case 0:
                // Swapping in the sentinel before disposing makes repeat calls do nothing, and it
                // blocks the later terminal events guarded below.
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                Disposable s = this.upstream;
                if (s != disposed) {
                    this.upstream = disposed;
                    s.dispose();
                }
                break;
            case 1:
                // Mode 1 stops both the upstream and the worker.
                this.upstream.dispose();
                ((TaskWorker)this.state).dispose();
                break;
            case 2:
                // The sentinel makes isDisposed report true for mode 2.
                this.upstream.dispose();
                this.upstream = DisposableHelper.DISPOSED;
                break;
            case 3:
                this.upstream.dispose();
                break;
            default:
                this.upstream.dispose();
        }

    }

    @Override
    public final void onComplete() {
        switch(this.mode) {
            case 0: {
                // After a dispose or an earlier terminal event, a completion is dropped silently.
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                Disposable s = this.upstream;
                if (s != disposed) {
                    this.upstream = disposed;
                    ((Observer)this.downstream).onComplete();
                }
                break;
            }
            // Completion is scheduled 1000 ms out, like items, while errors use 0 ms: an item seen
            // at t=0 runs at t=1000, but an error seen at t=10 is scheduled for t=10.
            case 1:
                ((TaskWorker)this.state).schedule(new TaskRunnable(this, 24), 1000L, TimeUnit.MILLISECONDS);
                break;
            case 2: {
                MaybeObserver downstream = (MaybeObserver)this.downstream;
                this.upstream = DisposableHelper.DISPOSED;
                Object state = this.state;
                // Example: items a then b followed by completion give onSuccess(b); no items gives
                // onComplete.
                if (null != state) {
                    this.state = null;
                    downstream.onSuccess(state);
                } else {
                    downstream.onComplete();
                }
                break;
            }
            case 3: {
                // The buffer is detached before emitting, so this observer drops its reference;
                // items 1, 2, 3 reach downstream as one onNext([1, 2, 3]) and then onComplete.
                Collection c = (Collection) this.state;
                this.state = null;
                Observer downstream = (Observer)this.downstream;
                downstream.onNext(c);
                downstream.onComplete();
                break;
            }
            default: {
                // The default mode delivers the whole buffer as a single success value.
                Collection c = (Collection) this.state;
                this.state = null;
                ((SingleObserver)this.downstream).onSuccess(c);
            }
        }

    }

    @Override
    public final void onError(Throwable t) {
        switch(this.mode) {
            case 0:
                // After the sentinel has been set, an error goes to FlowUtils.reportError instead
                // of the downstream.
                DisposableHelper disposed = DisposableHelper.DISPOSED;
                Disposable s = this.upstream;
                if (s != disposed) {
                    this.upstream = disposed;
                    ((Observer)this.downstream).onError(t);
                } else {
                    FlowUtils.reportError(t);
                }
                break;
            // Errors are handed to the worker with no delay.
            case 1:
                ((TaskWorker)this.state).schedule(new ScheduledTask(15, this, t, false), 0L, TimeUnit.MILLISECONDS);
                break;
            case 2:
                // Clearing state drops the latest item, so nothing is emitted besides the error.
                this.upstream = DisposableHelper.DISPOSED;
                this.state = null;
                ((MaybeObserver)this.downstream).onError(t);
                break;
            case 3:
                // Items buffered before an error are discarded.
                this.state = null;
                ((Observer)this.downstream).onError(t);
                break;
            default:
                this.state = null;
                ((SingleObserver)this.downstream).onError(t);
        }

    }

    @Override
    public final void onNext(Object t) {
        switch(this.mode) {
            case 0:
                ((Observer)this.downstream).onNext(t);
                break;
            // Each item is scheduled separately, 1000 ms after it arrives.
            case 1:
                ((TaskWorker)this.state).schedule(new ScheduledTask(16, this, t, false), 1000L, TimeUnit.MILLISECONDS);
                break;
            case 2:
                // Each item replaces the previous one, so only the last is kept.
                this.state = t;
                break;
            // Modes 3 and default add to the caller-supplied collection in arrival order.
            case 3:
                ((Collection) this.state).add(t);
                break;
            default:
                ((Collection) this.state).add(t);
        }

    }
}
