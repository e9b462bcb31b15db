package app.payment4;

import android.app.UiModeManager;
import android.content.Context;

import app.api2.CardStatus;
import app.embedded.EndpointManager;
import app.flow3.ThreadRepository;
import app.functional.ValueMapper;
import app.lazy.LazyValue;
import app.logging.Logger2;
import app.messages.Location2;
import app.messages.ThemeConfig;
import app.payment5.CardPayment;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.SingleObserver;
import app.weather.ForecastRepository;
import theme.ThemeProvider;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiConsumer;
import java.util.function.Supplier;

/**
 * One worker for several places, each reading the slots its constructor fills: the ride map's
 * items and extras, the card threads with their logger, the app theme, the pickup region lookup,
 * the wallet data (Presenter) and the key/value collector that builds a map from a stream.
 */
public final class ComboWorker implements Presenter, BiConsumer, Supplier {

    /** Ride map: items and extras (two-argument constructor). */
    public static final int KIND_PAIR = 0;
    /** Card threads: a logger in first, the ThreadRepository in second. */
    public static final int KIND_THREADS = 1;
    /** App theme: the UiModeManager (lazily) in first. */
    public static final int KIND_THEME = 2;
    /** Pickup region lookup: the ForecastRepository in first. */
    public static final int KIND_REGION = 3;
    /** Wallet data: the component's factory in first, its context in second. */
    public static final int KIND_WALLET = 4;
    /** Map collector: the value mapper in first, the key mapper in second (as its callers pass them). */
    public static final int KIND_TO_MAP = 5;

    /** How long a region fetch may take before it fails with a TimeoutException. */
    public static final long FETCH_TIMEOUT_MS = 10000L;

    private static final ScheduledExecutorService TIMEOUTS = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ComboWorker-timeout");
        thread.setDaemon(true);
        return thread;
    });

    public final int kind;
    public final Object first;
    public final Object second;

    /** Ride map: the list the card-payment controller shows. */
    public final Object items;
    /** Ride map: the payment infos whose fees the map observes (may be empty). */
    public final Object extras;

    /** Card threads: the same repository as second, under the names its readers use. */
    public final Object cardRepository;
    public final Object threads;
    /** The same repository again, under the name the main screen reads its stored orders through (navigationHelper.holder). */
    public final Object holder;

    /** App theme: the cache whose value hears night-mode changes and applies them. */
    public Object themeListener;

    /** The router a login-time check sends its requests through; set by whoever wires it. */
    public Object messageRouter;

    public ComboWorker(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.items = null;
        this.extras = null;
        this.cardRepository = null;
        this.threads = null;
        this.holder = null;
    }

    /** Ride map: the items and the extras the RideMapPresenter reads. */
    public ComboWorker(Object items, Object extras) {
        this.kind = KIND_PAIR;
        this.first = items;
        this.second = extras;
        this.items = items;
        this.extras = extras;
        this.cardRepository = null;
        this.threads = null;
        this.holder = null;
    }

    /** Card threads: logs under this class, reads and finds cards in repository. */
    public ComboWorker(ThreadRepository repository) {
        this.kind = KIND_THREADS;
        this.first = Logger2.forClass(ComboWorker.class);
        this.second = repository;
        this.items = null;
        this.extras = null;
        this.cardRepository = repository;
        this.threads = repository;
        this.holder = repository;
    }

    /** App theme: the UiModeManager is looked up on first use. */
    public ComboWorker(final Context context) {
        this.kind = KIND_THEME;
        this.first = new LazyValue() {
            private Object value;

            @Override
            public synchronized Object getValue() {
                if (value == null) {
                    value = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
                }
                return value;
            }
        };
        this.second = context;
        this.items = null;
        this.extras = null;
        this.cardRepository = null;
        this.threads = null;
        this.holder = null;
        // A night mode change is applied to the app through the UiModeManager (the device's own
        // mode where the setting is device specific).
        this.themeListener = new app.holders.FormatterCache((app.events.EventListener2) setting -> {
            int mode = setting == app.core3.LocationSetting.ON ? UiModeManager.MODE_NIGHT_YES
                    : setting == app.core3.LocationSetting.OFF ? UiModeManager.MODE_NIGHT_NO : UiModeManager.MODE_NIGHT_AUTO;
            ((UiModeManager) ((LazyValue) this.first).getValue()).setApplicationNightMode(mode);
        });
    }

    /** Applies a saved theme: screens built after this use its colours. */
    public void applyTheme(ThemeConfig config) {
        ThemeProvider.setTheme(config);
    }

    /**
     * The region at location from the ForecastRepository in first; a null location fails the
     * single instead of throwing here.
     */
    public Sh.t_2 checkLocation(Location2 location) {
        if (location == null) {
            return Sh.t_2.d(new NullPointerException("location is null"));
        }
        return ((ForecastRepository) this.first).getForecast(location);
    }

    /**
     * checkLocation as a Single2 that fails with a TimeoutException when no answer came within
     * FETCH_TIMEOUT_MS; whatever comes first wins and the rest is dropped.
     */
    public Single2 fetchWithTimeout(final Location2 location) {
        final Sh.t_2 region = checkLocation(location);
        return new Single2() {
            @Override
            public void subscribeActual(final SingleObserver observer) {
                final AtomicBoolean done = new AtomicBoolean();
                final Th.c_2[] upstream = new Th.c_2[1];
                final ScheduledFuture<?> timer = TIMEOUTS.schedule(() -> {
                    if (done.compareAndSet(false, true)) {
                        if (upstream[0] != null) {
                            upstream[0].c();
                        }
                        observer.onError(new TimeoutException("No region answer within " + FETCH_TIMEOUT_MS + " ms"));
                    }
                }, FETCH_TIMEOUT_MS, TimeUnit.MILLISECONDS);
                observer.onSubscribe(new app.disposables.Disposable() {
                    @Override
                    public void cancel() {
                        done.set(true);
                        timer.cancel(false);
                        if (upstream[0] != null) {
                            upstream[0].c();
                        }
                    }

                    @Override
                    public boolean isCancelled() {
                        return done.get();
                    }

                    @Override
                    public void c() {
                        cancel();
                    }
                });
                region.h(new Sh.v_2() {
                    @Override
                    public void b(Th.c_2 disposable) {
                        upstream[0] = disposable;
                        if (done.get()) {
                            disposable.c();
                        }
                    }

                    @Override
                    public void onSuccess(Object value) {
                        if (done.compareAndSet(false, true)) {
                            timer.cancel(false);
                            observer.onSuccess(value);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        if (done.compareAndSet(false, true)) {
                            timer.cancel(false);
                            observer.onError(error);
                        }
                    }
                });
            }
        };
    }

    /** The card in cards whose display name is name, or null. */
    public CardPayment findMatchingEntry(String name, List cards) {
        if (name == null || cards == null) {
            return null;
        }
        for (Object item : cards) {
            if (item instanceof CardPayment && name.equals(((CardPayment) item).displayName())) {
                return (CardPayment) item;
            }
        }
        return null;
    }

    /** The tariff ids each card (by display name) may pay for; filled by whoever wires the worker. */
    public final java.util.Map<String, java.util.Set> tariffsByCard = new java.util.HashMap<>();

    /** A new set of the tariff ids the card named name may pay for (empty when none are known). */
    public java.util.HashSet tariffsFor(String name) {
        java.util.Set tariffs = tariffsByCard.get(name);
        return tariffs == null ? new java.util.HashSet() : new java.util.HashSet(tariffs);
    }

    /** Whether cards holds an accepted (usable) card under name. */
    public boolean hasEnabledMatch(String name, List cards) {
        CardPayment match = findMatchingEntry(name, cards);
        return match != null && ((EndpointManager) match.source).settings == CardStatus.ACCEPTED;
    }

    /** Wallet data: the accounts, from the source the component's factory gives. */
    @Override
    public Observable2 load() {
        return walletSource().load();
    }

    /** Wallet data: the saved cards, from the source the component's factory gives. */
    @Override
    public Sh.l cards() {
        return walletSource().cards();
    }

    /**
     * Wallet data: the saved payment methods (the saved cards); the card threads worker gives its
     * repository's cards as they are now, as a present Optional (as the wallet's methods loader reads them).
     */
    public Sh.l loadItems() {
        if (this.kind == KIND_THREADS) {
            return Sh.l.u(java.util.Optional.of(new java.util.ArrayList(((ThreadRepository) this.threads).cards())));
        }
        return cards();
    }

    private Presenter walletSource() {
        if (this.kind != KIND_WALLET) {
            throw new IllegalStateException("ComboWorker kind " + this.kind + " holds no wallet data");
        }
        return (Presenter) this.first;
    }

    /**
     * Card threads: submits the cards of a key (the card list screen's SUBMIT): when run, the
     * repository's index holds the given cards as that key's active threads.
     */
    public app.reactive.Completable2 submit(String key, java.util.List cards) {
        ThreadRepository repository = (ThreadRepository) this.threads;
        return new app.rxops.CompletableFromTask((Runnable) () -> repository.handler.ordersByKey.put(key, new java.util.LinkedHashSet(cards)), 2);
    }

    /** Map collector: puts the item under its mapped key with its mapped value. */
    @Override
    public void accept(Object map, Object item) {
        if (this.kind != KIND_TO_MAP) {
            throw new IllegalStateException("ComboWorker kind " + this.kind + " collects nothing");
        }
        Object key = ((ValueMapper) this.second).apply(item);
        Object value = ((ValueMapper) this.first).apply(item);
        ((Map) map).put(key, value);
    }

    /** Map collector: the empty map a collection starts from. */
    @Override
    public Object get() {
        return new HashMap();
    }
}
