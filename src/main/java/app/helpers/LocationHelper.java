package app.helpers;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

import app.base.ViewRef;
import app.checkout.flow.Controller;
import app.disposables.Cancellable;
import app.rx.Maybe2;
import app.rx.MaybeObserver;
import app.rx.Observable;

/**
 * The scope's registry of child controllers: each host controller has at most one open child, and
 * opening one registers it, hands its id to the consumer (which shows its page) and gives the
 * child's outcome (the child when it finishes, nothing when it is canceled).
 */
public final class LocationHelper {
    /** The scope's view the children are shown in. */
    public final ViewRef source;
    /** The open child of each host controller (host to child). */
    public final Map<Object, Object> map = new HashMap<>();
    /** The same map, under the name the card steps read. */
    public final Map<Object, Object> controllers = map;

    /** Children attached for as long as their host lives (the order screen's bottom sheet), beside the opened ones. */
    public final java.util.List<Object> attached = new java.util.ArrayList<>();

    /** Attaches a child that lives with its host; attaching it again changes nothing. */
    public void attach(Object child) {
        if (!attached.contains(child)) {
            attached.add(child);
        }
    }

    public LocationHelper(ViewRef source) {
        this.source = source;
    }

    /** True when the host has no open child, so a new one may be opened. */
    public boolean isReady(Controller host) {
        return map.get(host) == null;
    }

    /** The same as isReady, under the name the child hosts call. */
    public boolean canShow(Controller host) {
        return isReady(host);
    }

    /** The same as isReady, under the name the checkout calls. */
    public boolean isAvailable(Controller host) {
        return isReady(host);
    }

    /**
     * Creates the child from the supplier, records it as the host's child until it ends, registers
     * it and passes its id to the consumer. The result gives the child once it finishes and
     * completes empty when it is canceled, or at once when the supplier gives no child.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Maybe2 open(final Controller host, Supplier supplier, Consumer consumer) {
        if (!isReady(host)) {
            throw new IllegalStateException("Controller " + host + " already has a child " + map.get(host));
        }
        final Controller child = (Controller) supplier.get();
        // No child to show (the main screen's order tracker has none without a current trip): the result is empty.
        if (child == null) {
            return Maybe2.fromNullable(null);
        }
        map.put(host, child);
        final Sh.g_2 outcome = child.successSubject;
        // The entry is dropped however the child ends, so the host can open the next one.
        outcome.h(new Sh.i_2() {
            @Override
            public void b(Th.c_2 disposable) {
            }

            @Override
            public void onSuccess(Object value) {
                release(host, child);
            }

            @Override
            public void onError(Throwable error) {
                release(host, child);
            }

            @Override
            public void onComplete() {
                release(host, child);
            }
        });
        consumer.accept(child.register());
        return new Maybe2() {
            @Override
            public void subscribeActual(final MaybeObserver observer) {
                outcome.h(new Sh.i_2() {
                    @Override
                    public void b(final Th.c_2 disposable) {
                        observer.onSubscribe(new Cancellable() {
                            @Override
                            public void cancel() {
                                disposable.c();
                            }

                            @Override
                            public boolean isCancelled() {
                                return disposable.isDisposed();
                            }
                        });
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
                        observer.onComplete();
                    }
                });
            }
        };
    }

    /** The same as open, under the name the profile step calls. */
    public Maybe2 create(Controller host, Supplier supplier, Consumer consumer) {
        return open(host, supplier, consumer);
    }

    /** The same as open, under the name the child hosts call. */
    public Maybe2 show(Controller host, Supplier supplier, Consumer consumer) {
        return open(host, supplier, consumer);
    }

    /** The same as open, under the name the checkout calls. */
    public Maybe2 request(Controller host, Supplier supplier, Consumer consumer) {
        return open(host, supplier, consumer);
    }

    /** The child's outcome (open) as a stream of at most one value, as the signup steps take it. */
    public Observable observe(Controller host, Supplier supplier, Consumer consumer) {
        return open(host, supplier, consumer).toObservable();
    }

    /** The same as observe, under the name the sign-in steps open their verification screens by. */
    public Observable verify(Controller host, Supplier supplier, Consumer consumer) {
        return observe(host, supplier, consumer);
    }

    private void release(Controller host, Controller child) {
        if (map.get(host) == child) {
            map.remove(host);
        }
    }
}
