/*
 * Single observer class for Completable, Maybe and Single sources whose mode decides what the two
 * payload slots hold. The instance is itself the AtomicReference that stores the upstream
 * Disposable. In mode 0, second is a ThrowingRunnable run on completion and first is a
 * ValueConsumer for errors. In mode 1, first consumes a success value and second consumes an
 * error. In mode 2, first is a downstream CompletableObserver and second is a Single subscribed
 * once this source completes. In mode 3, set by the MaybeObserver constructor, second is the
 * downstream and first is a CompositeDisposable.
 */
package rx.internal;

import app.functional.ThrowingRunnable;
import app.functional.ValueConsumer;
import app.fields.FieldsGenerator;
import app.rx.CompletableObserver;
import app.rx.MaybeObserver;
import app.rx.Single;
import app.rx.SingleObserver;
import failures.CompositeException;

import app.disposables.Disposable;

import app.disposables.internal.CompositeDisposable;
import disposal.DisposableHelper;

import app.flow.FlowUtils;

import java.util.concurrent.atomic.AtomicReference;

// The mode selects which of the merged observer behaviours this instance performs.
public final class ResultObserver extends AtomicReference implements CompletableObserver, Disposable, MaybeObserver, SingleObserver {
    public final Object first;
    public final Object second;
    public final int mode;

    /**
     * Mode 3 owns a fresh CompositeDisposable, which dispose releases together with the stored
     * upstream.
     */
    public ResultObserver(MaybeObserver downstream) {
        this.mode = 3;
        this.second = downstream;
        this.first = new CompositeDisposable(1);
    }

    public ResultObserver(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean isDisposed() {
        boolean isDisposed;
        // Modes 0 and 1 compare the stored value with the DISPOSED sentinel by identity; the other
        // modes ask DisposableHelper.isDisposed about the stored value.
        switch(this.mode) {
            case 0:
                isDisposed = this.get() == DisposableHelper.DISPOSED;
                break;
            case 1:
                isDisposed = this.get() == DisposableHelper.DISPOSED;
                break;
            case 2:
                isDisposed = DisposableHelper.isDisposed((Disposable)this.get());
                break;
            case 3:
                isDisposed = DisposableHelper.isDisposed((Disposable)this.get());
                break;
            default:
                return DisposableHelper.isDisposed((Disposable)this.get());
        }

        return isDisposed;
    }

    @Override
    public final void onSubscribe(Disposable d) {
        switch(this.mode) {
            case 0:
                DisposableHelper.set(this, d);
                break;
            case 1:
                DisposableHelper.set(this, d);
                break;
            case 2:
                // Mode 2 notifies its CompletableObserver only when the set succeeds, and passes
                // this, so a dispose from downstream reaches the stored upstream.
                if (DisposableHelper.set(this, d)) {
                    ((CompletableObserver)this.first).onSubscribe(this);
                }
                break;
            case 3:
            default:
                DisposableHelper.set(this, d);
        }

    }

    @Override
    public final void dispose() {
        switch(this.mode) {
            case 0:
                DisposableHelper.dispose((AtomicReference<Disposable>) this);
                break;
            case 1:
                DisposableHelper.dispose((AtomicReference<Disposable>) this);
                break;
            case 2:
                DisposableHelper.dispose((AtomicReference<Disposable>) this);
                break;
            case 3:
            default:
                DisposableHelper.dispose((AtomicReference<Disposable>) this);
                // Mode 3 also disposes the owned CompositeDisposable.
                DisposableHelper.dispose((CompositeDisposable)this.first);
        }

    }

    @Override
    public void onComplete() {
        switch(this.mode) {
            case 0:
                // A failure in the completion action is given to a_2.t and to
                // FlowUtils.reportError; no observer receives it.
                try {
                    ((ThrowingRunnable)this.second).run();
                } catch (Throwable ex) {
                    android.support.v4.media.session.a_2.t(ex);
                    FlowUtils.reportError(ex);
                }

                // The sentinel is stored after the action runs, so isDisposed reports true from
                // then on.
                this.lazySet(DisposableHelper.DISPOSED);
                break;
            // Mode 2 continues with the Single, subscribing a FieldsGenerator in mode 6 that is
            // given this and the CompletableObserver.
            case 2:
                ((Single)this.second).subscribe(new FieldsGenerator(6, this, (CompletableObserver)this.first));
                break;
            default:
                ((MaybeObserver)this.second).onComplete();
        }

    }

    @Override
    public final void onError(Throwable error) {
        switch(this.mode) {
            case 0:
                // In mode 0, a failing error consumer is reported alone.
                try {
                    ((ValueConsumer)this.first).accept(error);
                } catch (Throwable ex) {
                    android.support.v4.media.session.a_2.t(ex);
                    FlowUtils.reportError(ex);
                }

                this.lazySet(DisposableHelper.DISPOSED);
                break;
            case 1:
                // Mode 1 stores the sentinel before calling the consumer, so isDisposed is already
                // true inside the callback.
                this.lazySet(DisposableHelper.DISPOSED);

                try {
                    ((ValueConsumer)this.second).accept(error);
                } catch (Throwable ex) {
                    android.support.v4.media.session.a_2.t(ex);
                    // Both the original error and the consumer's failure are kept by reporting
                    // them together in a CompositeException.
                    FlowUtils.reportError(new CompositeException(error, ex));
                }
                break;
            // In mode 2, errors from this source go straight to the downstream
            // CompletableObserver.
            case 2:
                ((CompletableObserver)this.first).onError(error);
                break;
            default:
                ((MaybeObserver)this.second).onError(error);
        }

    }

    @Override
    public void onSuccess(Object value) {
        switch(this.mode) {
            case 1:
                // As with errors in mode 1, the observer is marked disposed before the success
                // consumer runs, and a throw from that consumer is only reported.
                this.lazySet(DisposableHelper.DISPOSED);

                try {
                    ((ValueConsumer)this.first).accept(value);
                } catch (Throwable ex) {
                    android.support.v4.media.session.a_2.t(ex);
                    FlowUtils.reportError(ex);
                }
                break;
            default:
                ((MaybeObserver)this.second).onSuccess(value);
        }

    }
}
