/*
 * Schedules remote config fetches on a main-thread handler. onDetach starts the cycle once,
 * applies the realtime flag and calls scheduleFetch. onAttach stops it, disposes the job, cancels
 * the posted runnable and turns listening off. scheduleFetch fetches at once when twelve hours
 * have passed since the last fetch. Otherwise it posts fetchTask after the remaining time, never
 * sooner than one minute. The started flag makes repeated start or stop calls do nothing.
 */
package app.analytics2;

import app.accounts.TaggedTask;

import app.config.RemoteConfigSubscriber;

import app.config.RemoteConfigSupplier;

import app.core3.DelegateHandler;

import app.events3.Listener;

import app.payment4.TypedHolder;

import app.processor.Processor;

import app.strings.PlaceStrings;

import app.backoff.Backoff;

import locale.DurationFormatter;

import locale.NumberFormatter;

import app.os.MainHandler;

import app.logging.Logger2;

import parsing.ConfigParser;

import runnable.FetchRunnable;

import rx.DisposableUtils;

import java.util.Objects;

public class RemoteConfigFetcher implements Listener {

    public final Logger2 logger;
    public final Backoff backoff;
    public final FetchRunnable fetchTask;
    public RemoteConfigSubscriber config;
    public MainHandler handler;
    public ai.f_2 job;
    public boolean started;

    public RemoteConfigFetcher() {
        this.logger = Logger2.forClass(RemoteConfigFetcher.class);
        // Backoff steps of one, five and thirty minutes, in milliseconds.
        this.backoff = new Backoff(new long[] { 60000L, 300000L, 1800000L });
        // One runnable instance is reused, so removeCallbacks can find and replace any earlier
        // posting of it.
        this.fetchTask = new FetchRunnable(this, 9);
    }

    // Time left until twelve hours have passed since the last fetch, or 0 if a fetch is due.
    public static long computeDelayMillis(final RemoteConfigSubscriber remoteConfigSubscriber) {
        final Object delegate = remoteConfigSubscriber.handler.primary; // the dispatcher's held DelegateHandler
        final long elapsed = System.currentTimeMillis() - ((TypedHolder) ((DelegateHandler) delegate).delegate).getFetchTime();
        // A negative elapsed time (fetch time ahead of the clock) and anything over twelve hours
        // both count as due. For example, a fetch 10 hours ago gives elapsed 36,000,000 ms and a
        // delay of 7,200,000 ms.
        if (elapsed >= 0L && elapsed <= 43200000L) {
            return 43200000L - elapsed;
        }
        return 0L;
    }

    @Override
    public void onAttach(final Processor component) {
        // Stopping only happens after a start, so an early or repeated call leaves the fields
        // alone.
        if (this.started) {
            DisposableUtils.dispose(this.job);
            this.started = false;
            // The pending fetchTask is removed before the handler is dropped, so no posted fetch
            // fires after stop.
            this.handler.removeCallbacks(this.fetchTask);
            this.handler = null;
            if (this.config != null) {
                final RemoteConfigSubscriber config = this.config;
                // Listening is switched off first, then toggleListener applies the new state.
                if (config.listening) {
                    config.listening = false;
                }
                config.toggleListener();
            }
            this.config = null;
        }
    }

    @Override
    public void onDetach(final Processor component) {
        if (!this.started) {
            this.started = true;
            // The config may be null. scheduleFetch and the block below both skip their work then.
            this.config = component.getLocationSettings();
            this.handler = component.getMainHandler();
            // This call comes after the handler is set, because scheduleNextFetch does nothing
            // without a handler.
            this.scheduleFetch();
            if (this.config != null) {
                final String resolve = this.config.resolver.resolve("realtime_remote_config_enabled");
                final Logger2 logger = ConfigParser.logger;
                boolean enabled;
                // Only a case-insensitive "true" enables realtime updates. "false", any other
                // text, or a missing value all leave them off.
                if (resolve != null) {
                    enabled = true;
                    if (!"true".equalsIgnoreCase(resolve)) {
                        "false".equalsIgnoreCase(resolve);
                        enabled = false;
                    }
                }
                else {
                    enabled = false;
                }
                final RemoteConfigSubscriber config = this.config;
                // toggleListener runs even when the flag is unchanged, so the listener state is
                // reapplied on each start.
                if (config.listening != enabled) {
                    config.listening = enabled;
                }
                config.toggleListener();
            }
        }
    }

    public final void scheduleFetch() {
        if (this.config == null) {
            return;
        }
        // A new fetch starts only when there is no job or job.a() returns true.
        if (this.job != null && !this.job.a()) {
            return;
        }
        final long computeDelayMillis = computeDelayMillis(this.config);
        // A zero delay means a fetch is due. It runs at once through a completable built on
        // RemoteConfigSupplier, with TaggedTask as its completion callback, and the subscription
        // is kept as job.
        if (computeDelayMillis == 0L) {
            final RemoteConfigSubscriber config = this.config;
            Objects.requireNonNull(config);
            final RemoteConfigSupplier supplier = new RemoteConfigSupplier(config, 0);
            final Sh.a_2 completable = Z2.g_2.t(new bi.g_2(supplier, 0));
            final TaggedTask onComplete = new TaggedTask(this, 6);
            final m5.d_2 onError = Xh.f_2.e;
            completable.getClass();
            final ai.f_2 subscription = new ai.f_2(0, onError, onComplete);
            completable.l(subscription);
            this.job = subscription;
            return;
        }
        // The wait is clamped to at least one minute. For example, 30 seconds left still posts
        // after 60,000 ms.
        this.scheduleNextFetch(Math.max(60000L, computeDelayMillis));
    }

    public final void scheduleNextFetch(final long n) {
        if (this.handler == null) {
            return;
        }
        final FetchRunnable fetchTask = this.fetchTask;
        // Removing before posting leaves at most one pending fetchTask on the handler.
        this.handler.removeCallbacks(fetchTask);
        this.handler.postDelayed(fetchTask, n);
        final DurationFormatter formatter = DurationFormatter.DEFAULT;
        final PlaceStrings strings = formatter.strings;
        final NumberFormatter numbers = formatter.numbers;
        final StringBuilder sb = new StringBuilder();
        // The logged delay is split into whole hours and leftover minutes, and seconds are
        // dropped. For example, 5,400,000 ms gives 1 hour and 30 minutes, and the hours part is
        // left out when it is 0.
        final long hours = n / 3600000L;
        if (hours > 0L) {
            sb.append(numbers.formatLong(hours));
            sb.append(strings.hoursUnit());
            sb.append(' ');
        }
        sb.append(numbers.formatLong(n % 3600000L / 60000L));
        sb.append(' ');
        sb.append(strings.minutesUnit());
        final String s = "Requested Remote Config fetch in " + sb.toString();
        this.logger.info(s);
    }
}
