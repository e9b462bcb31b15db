/*
 * Bridges stream subscriptions to the booking screen in one of two modes chosen by the
 * constructor. Kind 1 wraps a CompletableObserver and forwards subscription, completion and errors
 * to it. Kind 0 watches a stream of order state tags for the BookingController held in state, and
 * it stops itself once cancellation is no longer in progress. For kind 0, source is an
 * AtomicReference that holds the single upstream Disposable, so onSubscribe may succeed only once
 * and dispose works through that reference. Calls from the short-named streams arrive through b,
 * which adapts their handle into a Disposable.
 */
package app.order.create;

import app.booking2.BookingController;
import text.MessageFormatter;
import app.order.CreateOrderStream2;
import app.ride.ui.OrderEvent;
import app.rx.CompletableObserver;
import app.events3.Observer;
import app.disposables.Disposable;
import app.rx.exceptions.ErrorWrapper;
import disposal.DisposableHelper;
import app.flow.FlowUtils;

import dispatch.PickupEtaStates;

import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

public final class CancelStateObserver implements Observer, Disposable, Sh.n_2 {
    /**
     * Selects the mode: 0 is the order-state watcher; every switch below treats any other value as
     * the CompletableObserver wrapper that the one-argument constructor sets up as 1.
     */
    public final int kind;
    public final Object source;
    /**
     * For kind 1 this holds the upstream Disposable, set only in onSubscribe, so dispose and
     * isDisposed need onSubscribe to have run first; for kind 0 it holds the BookingController
     * passed to the constructor.
     */
    public Object state;

    public CancelStateObserver(CompletableObserver completableObserver) {
        this.kind = 1;
        this.source = completableObserver;
    }

    private final void clearState() {
    }

    private final void handleError(Throwable th) {
    }

    private final void handleValue(Object obj) {
    }

    @Override // app.rx.disposables.Disposable
    public final boolean isDisposed() {
        switch (this.kind) {
            case 0:
                // DisposableHelper.DISPOSED is the marker left by dispose, so an empty reference
                // (not yet subscribed) reads as not disposed.
                return ((AtomicReference) this.source).get() == DisposableHelper.DISPOSED;
            default:
                return ((Disposable) this.state).isDisposed();
        }
    }

    @Override // app.events3.Observer
    public final void onSubscribe(Disposable disposable) {
        switch (this.kind) {
            case 0: {
                AtomicReference atomicReference = (AtomicReference) this.source;
                Objects.requireNonNull(disposable, "next is null");
                // The loop retries only while the reference is still null. Once it holds anything,
                // the new disposable is disposed and dropped, and the error is reported only when
                // the held value is not the DISPOSED marker. Subscribing after dispose is
                // therefore silent, while a second real subscription is reported.
                while (!atomicReference.compareAndSet(null, disposable)) {
                    if (atomicReference.get() == null) {
                        continue;
                    }
                    disposable.dispose();
                    if (atomicReference.get() != DisposableHelper.DISPOSED) {
                        String name = CancelStateObserver.class.getName();
                        FlowUtils.reportError(new ErrorWrapper(MessageFormatter.join("It is not allowed to subscribe with a(n) ", name, " multiple times. Please create a fresh instance of ", name, " and subscribe that to the target source instead.")));
                    }
                    break;
                }
                return;
            }
            default:
                // The upstream is stored before this wrapper is handed downstream, so the
                // downstream can dispose through it straight away.
                this.state = disposable;
                ((CompletableObserver) this.source).onSubscribe(this);
                return;
        }
    }

    @Override // app.rx.disposables.Disposable
    public final void dispose() {
        switch (this.kind) {
            case 0:
                DisposableHelper.dispose((AtomicReference) this.source);
                return;
            default:
                ((Disposable) this.state).dispose();
                return;
        }
    }

    @Override // app.events3.Observer
    public final void onComplete() {
        switch (this.kind) {
            case 0:
                // Kind 0 ignores termination; it ends its own subscription from onNext instead.
                break;
            default:
                ((CompletableObserver) this.source).onComplete();
                break;
        }
    }

    @Override // app.events3.Observer
    public final void onError(Throwable th) {
        switch (this.kind) {
            case 0:
                break;
            default:
                ((CompletableObserver) this.source).onError(th);
                break;
        }
    }

    /** An event as the Observer contract names it: handled as onNext. */
    @Override
    public final void onNext2(Object event) {
        onNext(event);
    }

    @Override // app.events3.Observer
    public final void onNext(Object obj) {
        switch (this.kind) {
            case 0: {
                Set set = (Set) obj;
                // Progress stays shown while the tag set contains the cancelling tag; any set
                // without that tag ends the watch.
                boolean contains = set.contains("STATE_CREATE_ORDER_CANCELLING");
                BookingController bookingController = (BookingController) this.state;
                bookingController.dispatchEvent(OrderEvent.SHOW_PROGRESS, Boolean.valueOf(contains));
                CreateOrderStream2 createOrderStream2 = bookingController.orderStream;
                // Example: the set {STATE_CREATE_ORDER_NOT_CANCELED} hides progress, reports the
                // failed status update, clears the pending search, calls researchDrivers and then
                // disposes this observer, so later tag sets are not handled.
                if (!contains) {
                    if (set.contains("STATE_CREATE_ORDER_NOT_CANCELED")) {
                        bookingController.dispatchEvent(OrderEvent.NOTIFY_ORDER_STATUS_UPDATE_FAILED, null);
                    }
                    int marker = PickupEtaStates.NONE;
                    createOrderStream2.pendingSearch.update(Optional.empty());
                    createOrderStream2.researchDrivers();
                    dispose();
                }
                return;
            }
            default:
                return;
        }
    }

    /**
     * The reference starts empty, so the first onSubscribe finds it null and stores its
     * disposable.
     */
    public CancelStateObserver(BookingController bookingController) {
        this.kind = 0;
        this.state = bookingController;
        this.source = new AtomicReference<>();
    }

    /** The short-named streams' subscribe call (the booking screen follows the order's states with it): their handle goes to onSubscribe. */
    @Override
    public final void b(Th.c_2 handle) {
        onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                handle.c();
            }

            @Override
            public boolean isDisposed() {
                return handle.isDisposed();
            }
        });
    }
}
