package app.flow;

import app.api2.Tariff;
import app.disposables.Disposable;
import app.functional.ValueMapper;
import app.messages.ItemStatus;
import app.messages.Payment;
import app.messages.Route;
import app.passenger.PassengerOrder;
import app.disposables.Cancellable;
import app.rx.Maybe;
import app.rx.MaybeObserver;
import app.rx.Observable2;
import app.rx.StreamObserver;
import app.rx.dispose.DisposableResource;


import java.util.AbstractMap;
import java.util.List;
import java.util.Optional;

/**
 * Global hooks of the reactive flows: every assembled source passes through the installed factory,
 * and errors that have nowhere to go end in the error handler.
 */
public final class FlowUtils {

    /**
     * Applied to every source built through the assembly methods below. Set by the processor
     * (debug or release); null leaves the sources unchanged.
     */
    public static volatile ValueMapper factory;

    /** Payment states that paymentStatus and statusOf give. */
    public static final int PAYMENT_NONE = 0;
    public static final int PAYMENT_UNPAID = 1;
    public static final int PAYMENT_PARTIAL = 2;
    public static final int PAYMENT_PAID = 3;

    private FlowUtils() {
        throw new IllegalStateException("No instances!");
    }

    /** Passes a freshly built source through the installed factory. */
    @SuppressWarnings("unchecked")
    public static <T> T assemble(T source) {
        ValueMapper f = factory;
        if (f != null && source != null) {
            return (T) f.apply(source);
        }
        return source;
    }

    // The code assembles each kind of source under its own name; all of them go through assemble.
    public static <T> T wrap(T source) { return assemble(source); }
    public static <T> T wrapSingle(T source) { return assemble(source); }
    public static <T> T wrapObservable(T source) { return assemble(source); }
    public static <T> T wrapMaybe(T source) { return assemble(source); }
    public static <T> T wrapCompletable(T source) { return assemble(source); }
    public static <T> T wrapCompletion(T source) { return assemble(source); }
    public static <T> T wrapStream(T source) { return assemble(source); }
    public static <T> T wrapOptional(T source) { return assemble(source); }
    public static <T> T wrapTask(T source) { return assemble(source); }
    public static <T> T wrapFlowable(T source) { return assemble(source); }
    public static <T> T wrapFlow(T source) { return assemble(source); }
    public static <T> T wrapFlat(T source) { return assemble(source); }
    public static <T> T onCompletable(T source) { return assemble(source); }
    public static <T> T onCompletion(T source) { return assemble(source); }
    public static <T> T onSingle(T source) { return assemble(source); }
    public static <T> T onStream(T source) { return assemble(source); }
    public static <T> T onObservable(T source) { return assemble(source); }
    public static <T> T onOutcome(T source) { return assemble(source); }
    public static <T> T onFlowable(T source) { return assemble(source); }
    public static <T> T onFlow(T source) { return assemble(source); }
    public static <T> T onMaybe(T source) { return assemble(source); }
    public static <T> T toObservable(T source) { return assemble(source); }
    public static <T> T toObservable2(T source) { return assemble(source); }
    public static <T> T toSingle(T source) { return assemble(source); }
    public static <T> T toSingle2(T source) { return assemble(source); }
    public static <T> T toMaybe(T source) { return assemble(source); }

    /** The stream as a Maybe: its first item (the stream is then let go), or none when it completes empty. */
    public static Maybe toMaybe(Observable2 source) {
        return assemble(new Maybe() {
            @Override
            public void subscribeActual(MaybeObserver observer) {
                source.subscribe(new StreamObserver() {
                    DisposableResource upstream;
                    boolean done;

                    @Override
                    public void onSubscribe(DisposableResource disposable) {
                        upstream = disposable;
                        observer.onSubscribe(new Cancellable() {
                            @Override
                            public void cancel() {
                                disposable.dispose();
                            }

                            @Override
                            public boolean isCancelled() {
                                return disposable.isDisposed();
                            }
                        });
                    }

                    @Override
                    public void onNext(Object value) {
                        if (done) return;
                        done = true;
                        if (upstream != null) upstream.dispose();
                        observer.onSuccess(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done) return;
                        done = true;
                        observer.onError(error);
                    }

                    @Override
                    public void onComplete() {
                        if (done) return;
                        done = true;
                        observer.onComplete();
                    }
                });
            }
        });
    }
    public static <T> T toCompletable(T source) { return assemble(source); }
    public static <T> T toFlowable(T source) { return assemble(source); }
    public static <T> T assembleCompletable(T source) { return assemble(source); }
    public static <T> T assembleSingle(T source) { return assemble(source); }
    public static <T> T assembleObservable(T source) { return assemble(source); }
    public static <T> T assembleStream(T source) { return assemble(source); }
    public static <T> T assembleMaybe(T source) { return assemble(source); }
    public static <T> T assembleOptional(T source) { return assemble(source); }
    public static <T> T assembleTask(T source) { return assemble(source); }
    public static <T> T assembleFunctional(T source) { return assemble(source); }
    public static <T> T asObservable(T source) { return assemble(source); }
    public static <T> T createObservable(T source) { return assemble(source); }
    public static <T> T createSingle(T source) { return assemble(source); }
    public static <T> T create(T source) { return assemble(source); }
    public static <T> T observable(T source) { return assemble(source); }
    public static <T> T observableOf(T source) { return assemble(source); }
    public static <T> T single(T source) { return assemble(source); }
    public static <T> T singleOf(T source) { return assemble(source); }
    public static <T> T singleFromSupplier(T source) { return assemble(source); }
    public static <T> T completable(T source) { return assemble(source); }
    public static <T> T stream(T source) { return assemble(source); }
    public static <T> T just(T source) { return assemble(source); }
    public static <T> T of(T source) { return assemble(source); }
    public static <T> T fromValue(T source) { return assemble(source); }
    public static <T> T fromSource(T source) { return assemble(source); }
    public static <T> T fromCallable(T source) { return assemble(source); }
    public static <T> T defer(T source) { return assemble(source); }
    public static <T> T deferred(T source) { return assemble(source); }
    public static <T> T concat(T source) { return assemble(source); }
    public static <T> T lift(T source) { return assemble(source); }
    public static <T> T track(T source) { return assemble(source); }

    /** Takes an error that can't be delivered downstream (see FlowErrors). */
    public static void reportError(Throwable error) {
        FlowErrors.reportError(error);
    }

    public static void onError(Throwable error) {
        reportError(error);
    }

    public static void propagate(Throwable error) {
        reportError(error);
    }

    /** Disposes a pending subscription, if there is one. */
    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * The value the source gives at once on subscription (a subject's current value, a combined
     * stream's latest), or null when it gives nothing synchronously.
     */
    public static Object currentValue(Observable2 source) {
        if (source == null) {
            return null;
        }
        // The first event given during subscription is kept: a value, or an error.
        Object[] value = new Object[1];
        Throwable[] error = new Throwable[1];
        boolean[] given = new boolean[1];
        Disposable handle = source.subscribe(
                (java.util.function.Consumer<Object>) item -> {
                    if (!given[0]) {
                        given[0] = true;
                        value[0] = item;
                    }
                },
                (java.util.function.Consumer<Throwable>) failure -> {
                    if (!given[0]) {
                        given[0] = true;
                        error[0] = failure;
                    }
                });
        handle.dispose();
        if (error[0] != null) {
            throw error[0] instanceof RuntimeException ? (RuntimeException) error[0] : new RuntimeException(error[0]);
        }
        return value[0];
    }

    /**
     * How far the order's payments are settled: PAYMENT_NONE without payments, PAYMENT_PAID when
     * all are paid, PAYMENT_PARTIAL when some are, PAYMENT_UNPAID otherwise.
     */
    public static int paymentStatus(PassengerOrder order) {
        List payments = order.getStops();
        if (payments.isEmpty()) {
            return PAYMENT_NONE;
        }
        int paid = 0;
        for (Object item : payments) {
            if (((Payment) item).paymentStatus == ItemStatus.PAID) {
                paid++;
            }
        }
        if (paid == payments.size()) {
            return PAYMENT_PAID;
        }
        return paid == 0 ? PAYMENT_UNPAID : PAYMENT_PARTIAL;
    }

    /** The payment state shown on the rating screen; the same rule as paymentStatus. */
    public static int statusOf(PassengerOrder order) {
        return paymentStatus(order);
    }

    /**
     * Whether the tariff's price may be applied with the given options: the tariff must be
     * enabled, and options other than the tariff's own need fixed-price fares.
     */
    public static boolean isEligible(Tariff tariff, List options) {
        if (tariff == null || tariff.disabled) {
            return false;
        }
        return options == null || options.isEmpty() || tariff.fixedPriceFaresAvailable;
    }

    /**
     * The selection used when no price option is left: the given option when the tariff is
     * eligible for it, else none.
     */
    public static Optional defaultOption(Tariff tariff, Object option) {
        if (option == null || !isEligible(tariff, null)) {
            return Optional.empty();
        }
        return Optional.of(option);
    }

    /** Pairs a tariff with the route it is priced for (key: tariff, value: route). */
    public static AbstractMap.SimpleImmutableEntry<Tariff, Route> tariffFor(Tariff tariff, Route route) {
        return new AbstractMap.SimpleImmutableEntry<>(tariff, route);
    }

    /**
     * The dialog state shown before a permission is asked for (the location or notification
     * pre-permission dialog): the permission's title and message, and one button that gives the
     * request's outcome (request.second) as the dialog's result.
     */
    public static app.proto.ActionState buildActionState(app.util2.ThemeConfigPair request,
            app.icons.IconResourceMapper icons, app.strings.PlaceStrings strings) {
        app.proto.SimpleStateBuilder builder = new app.proto.SimpleStateBuilder(0);
        boolean location = request.first == app.core3.PermissionType.LOCATION;
        builder.title = location ? strings.locationPermissionTitle() : strings.notificationPermissionTitle();
        builder.subtitle = location ? strings.locationPermissionMessage() : strings.notificationPermissionMessage();
        Object outcome = request.second;
        builder.setPrimaryAction(() -> outcome, strings.locationPermissionButton());
        return builder.build();
    }
}
