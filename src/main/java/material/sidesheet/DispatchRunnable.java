/*
 * Runs one of many small deferred tasks on a target object, and the integer type given with that
 * object picks the task. Each case casts the target to the class it expects, so a type paired with
 * the wrong object fails with ClassCastException at run time. The tasks include finishing a side
 * sheet settle, posting checkout and wallet events, loading an emoji font, refilling an endpoint
 * pool and starting queued requests within limits. The instance holds only these two values. Any
 * other shared state lives on the targets, such as the font client's lock and callback or the
 * scheduler's request map and fair queue.
 */
package material.sidesheet;

import app.analytics.Analytics;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;

import batch.BatchQueue;

import callbacks.Action;

import card.CardFieldController;
import ui.textfield.CardInputController;

import checkout.CheckoutFlow;
import checkout.CheckoutSession;
import checkout.CheckoutStep;
import checkout.TaskScheduler;

import clock.Clock;

import app.util4.CollectionUtils;

import com.google.android.gms.internal.measurement.P1;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import app.map.overlay.ConditionPredicate;

import connect.EndpointPool;
import connect.EndpointSelector;

import core.RequestContext;

import counters.SequenceCounter;


import dispatch.Dispatcher;

import drag.DragHelper;

import emoji.Presenter;

import emojimeta.MetadataList;

import requests.RequestHolder;

import filters.MatchPredicate;

import flags.ToggleState;

import app.flow.FlowUtils;

import fontinfo.FontInfo;

import fontimpl.TypefaceFactory;

import holder.DataHolder;

import java.nio.MappedByteBuffer;
import java.util.AbstractCollection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import jobs.Job;

import labels.TraceLabels;

import limits.RequestLimits;

import loader.LoadCallback;

import app.logging.Logger2;

import app.sendqueue.ValueExtractor;

import metadata.RideStrings;

import rx.internal.ResultObserver;

import ordering.FairQueue;

import payment.PaymentData;

import app.locale2.LocalizedStrings2;

import app.customer.list.LayoutStateSaver;

import relay.RelayTask;

import requests.RequestState;

import runner.TaskCall;

import scheduler.LongSum;
import scheduler.QueueEntry;
import scheduler.Request;
import scheduler.RequestFilter;
import scheduler.RequestScheduler;
import scheduler.SchedulerCallback;

import screen.OrderError;
import ui.event.ScreenEvent;

import settle.SettleTracker;

import app.rx.Single2;

import source.Source;

import sources.CallableSource;

import app.subjects.EventSubject;

import app.tasks2.DispatchingSupplier;

import sync.SyncTask;

import tasks.Location2;

import trace.TraceState;

import app.trip2.TripModule;
import app.trip2.TripPresenter;

import typeface.TypefaceHelper;

import wallet.WalletModel;

/** Runnable that performs one of several deferred actions on {@code target}, chosen by {@code type}. */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run: values 0 through 17 each have their own case, and every other value
     * runs the layout-state restore.
     */
    public final int type;
    /**
     * The object the chosen case acts on; its runtime class must match the cast in that case.
     */
    public final Object target;

    /**
     * The constructor takes the target first and the type second, the reverse of the field order.
     */
    public DispatchRunnable(Object o, int i) {
        type = i;
        target = o;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                {
                    SettleTracker tracker = (SettleTracker) target;
                    // Cleared before any other step, so the flag already reads false during the
                    // settleTo call below.
                    tracker.posted = false;
                    SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) tracker.owner;
                    DragHelper dragHelper = sideSheetBehavior.i;
                    // While the drag helper is still settling, settling toward the target state
                    // continues; otherwise the target state is applied only if h is still
                    // STATE_SETTLING.
                    if (dragHelper != null && dragHelper.isSettling()) {
                        tracker.settleTo(tracker.targetState);
                    } else if (sideSheetBehavior.h == SideSheetBehavior.STATE_SETTLING) {
                        sideSheetBehavior.t(tracker.targetState);
                    }
                    return;
                }
            case 1:
                ((TripPresenter) ((TripModule) target).presenter).cardCancelable.setCancelable(false);
                return;
            case 2:
                {
                    // Loads the emoji font, builds its metadata and reports the outcome to the callback.
                    Presenter fontRequestClient = (Presenter) target;
                    // With no callback registered the run returns before fetching anything. The
                    // callback is read again under the lock after loading rather than reused from
                    // this check.
                    synchronized (fontRequestClient.lock) {
                        if (fontRequestClient.callback == null) {
                            return;
                        }
                    }
                    try {
                        // Any exception from here on, including the non-zero result code below,
                        // goes to the catch, which calls onFailed instead of onLoaded.
                        FontInfo result = fontRequestClient.fetchFonts();
                        int resultCode = result.resultCode;
                        if (resultCode == 2) {
                            synchronized (fontRequestClient.lock) {
                            }
                        }
                        // Only result code 0 counts as success; for example, a code of 1 produces
                        // the message "fetchFonts result is not OK. (1)".
                        if (resultCode != 0) {
                            throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                        }
                        DataHolder repo;
                        try {
                            int traceToken = TraceState.token;
                            // This outer section is closed by the outermost finally, and the two
                            // inner sections each close in their own finally. Every beginSection
                            // therefore gets its endSection even when creating the typeface or the
                            // metadata throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            LocalizedStrings2 localizedStrings = fontRequestClient.fontProvider;
                            Context context = fontRequestClient.context;
                            localizedStrings.getClass();
                            FontInfo[] fonts = new FontInfo[]{result};
                            TypefaceFactory factory = TypefaceHelper.factory;
                            Trace.beginSection(TraceLabels.sectionName("TypefaceCompat.createFromFontInfo"));
                            Typeface g;
                            try {
                                g = TypefaceHelper.factory.createFromFontInfo(context, fonts, 0);
                            } finally {
                                Trace.endSection();
                            }
                            // The typeface and the memory-mapped font file must both be present;
                            // if either is null, the run ends in the "Unable to open file."
                            // failure.
                            MappedByteBuffer v = Analytics.mapFile(fontRequestClient.context, result.uri);
                            if (v == null || g == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                // Metadata is read from the mapped buffer and paired with the
                                // typeface in the holder that is passed to onLoaded.
                                MetadataList metadata = RideStrings.readMetadata(v);
                                repo = new DataHolder(g, metadata);
                            } finally {
                                Trace.endSection();
                            }
                        } finally {
                            Trace.endSection();
                        }
                        // The callback runs while the lock is held, so it is serialized with any
                        // other code that synchronizes on the same lock.
                        synchronized (fontRequestClient.lock) {
                            LoadCallback loaderCallback = fontRequestClient.callback;
                            if (loaderCallback != null) {
                                loaderCallback.onLoaded(repo);
                            }
                        }
                        // cleanUp runs on both the success path and the failure path, but not on
                        // the early return when no callback was set.
                        fontRequestClient.cleanUp();
                        return;
                    } catch (Throwable error) {
                        synchronized (fontRequestClient.lock) {
                            LoadCallback loaderCallback2 = fontRequestClient.callback;
                            if (loaderCallback2 != null) {
                                loaderCallback2.onFailed(error);
                            }
                        }
                        fontRequestClient.cleanUp();
                        return;
                    }
                }
            case 3:
                ((CardFieldController) target).updateState(true);
                return;
            case 4:
                {
                    CardInputController controller = (CardInputController) target;
                    // The popup state is read once, so the update call and the stored flag see the
                    // same value.
                    boolean popupShowing = controller.dropdown.isPopupShowing();
                    controller.updateState(popupShowing);
                    controller.popupShowing = popupShowing;
                    return;
                }
            case 5:
                ((TextInputLayout) target).d.requestLayout();
                return;
            case 6:
                {
                    TaskScheduler taskScheduler = (TaskScheduler) target;
                    // A job is cancelled only while its PaymentData owner is neither completed nor
                    // cancelled, so finished jobs are left alone. pending is cleared in every
                    // case, including when there is no job.
                    Job job = taskScheduler.job;
                    if (job != null) {
                        PaymentData data = (PaymentData) job.owner;
                        if (!data.completed && !data.cancelled) {
                            job.cancel();
                        }
                    }
                    taskScheduler.pending = null;
                    return;
                }
            case 7:
                ((CheckoutStep) target).execute();
                return;
            case 8:
                {
                    CheckoutSession session = ((CheckoutFlow) target).session;
                    // Nothing runs inline here: a Location2 of kind 14 is posted to the session's
                    // executor and runs whenever that executor reaches it.
                    session.executor.post(new Location2(session, 14));
                    return;
                }
            case 9:
                ((SyncTask) target).start();
                return;
            case 10:
                {
                    ((Action) target).invoke();
                    return;
                }
            case 11:
                {
                    // The model's event stream must be an EventSubject; it receives a ScreenEvent
                    // carrying CREATE_WALLET and a null second value.
                    EventSubject subject = (EventSubject) ((WalletModel) target).events;
                    OrderError event = OrderError.CREATE_WALLET;
                    subject.onNext(new ScreenEvent(event, null));
                    return;
                }
            case 12:
                {
                    BatchQueue queue = (BatchQueue) target;
                    // Flushes the batch held in pendingBatch, then clears the field, so a later
                    // run passes null rather than this same batch.
                    queue.flush(queue.pendingBatch);
                    queue.pendingBatch = null;
                    return;
                }
            case 13:
                {
                    app.swipe.ScrollStateListener delivery = (app.swipe.ScrollStateListener) target;
                    // The scrollState field is read when this runs, not when the runnable was
                    // built, so the consumer gets the latest value.
                    delivery.scrollStateConsumer.accept(delivery.scrollState);
                    return;
                }
            case 14:
                {
                    DataHolder holder = (DataHolder) target;
                    // The holder's payload must be a Dispatcher, and a RelayTask of kind 0
                    // wrapping the holder is queued on it.
                    Source source = (Source) holder.payload;
                    RelayTask task = new RelayTask(holder, 0);
                    ((Dispatcher) source).enqueue(task);
                    return;
                }
            case 15:
                {
                    ToggleState toggle = (ToggleState) target;
                    boolean enabled = toggle.enabled;
                    // The flag stays true only if it was true and not locked. For example, enabled
                    // true with locked true gives false, and a false flag always stays false.
                    toggle.enabled = (!enabled || !toggle.locked) && enabled;
                    return;
                }
            case 16:
                {
                    // Fills the pool with endpoints, preferring cached ones most of the time.
                    EndpointPool pool = (EndpointPool) target;
                    // Endpoints are added to this collection in place; the updates stream receives
                    // a new set copied from it after the loop.
                    AbstractCollection selected = pool.selected;
                    boolean added = false;
                    // Each pass adds at most one endpoint, until the pool closes or the selection
                    // reaches config.maxSize.
                    while (!pool.closed && selected.size() < pool.config.maxSize) {
                        // A zero value lets the pass go on. A positive value arms the timer with
                        // that delay and stops, and a negative value stops without scheduling
                        // anything.
                        long delay = pool.backoff.f();
                        if (delay != 0L) {
                            if (delay > 0L) {
                                pool.timer.schedule(delay);
                            }
                            break;
                        }
                        LinkedHashSet endpoints = pool.endpoints;
                        LinkedHashSet candidates = new LinkedHashSet<>(endpoints);
                        // Candidates leave out endpoints that are already selected and those
                        // matched by MatchPredicate 14; cached candidates are filtered the same
                        // way.
                        candidates.removeAll(selected);
                        candidates.removeIf(new MatchPredicate(pool, 14));
                        LinkedHashSet cachedEndpoints = pool.cachedEndpoints;
                        LinkedHashSet cachedCandidates = new LinkedHashSet<>(cachedEndpoints);
                        cachedCandidates.removeAll(selected);
                        cachedCandidates.removeIf(new MatchPredicate(pool, 14));
                        EndpointSelector selector = pool.selector;
                        Random random = (Random) selector.random;
                        boolean hasCandidates = CollectionUtils.isNotEmpty(candidates);
                        boolean hasCached = CollectionUtils.isNotEmpty(cachedCandidates);
                        RequestHolder endpoint;
                        if (!hasCandidates && !hasCached) {
                            endpoint = null;
                        } else if (hasCached && (random.nextFloat() < 0.9 || !hasCandidates)) {
                            endpoint = (RequestHolder) cachedCandidates.iterator().next();
                            ((Logger2) selector.logger).info("Selected cached endpoint: " + endpoint.describe());
                        } else {
                            Iterator iterator = candidates.iterator();
                            // The pick is uniform: with 4 candidates, nextInt(4) returning 2 skips
                            // two entries and takes the third.
                            int skip = random.nextInt(candidates.size());
                            for (int k = 0; k < skip; k++) {
                                iterator.next();
                            }
                            endpoint = (RequestHolder) iterator.next();
                        }
                        // The endpoint is null only when both candidate sets are empty, so the
                        // loop ends even though the pool is below maxSize.
                        if (endpoint == null) {
                            break;
                        }
                        selected.add(endpoint);
                        P1 backoff = pool.backoff;
                        backoff.o(backoff.e());
                        added = true;
                    }
                    // The updated selection is published once after the loop, not once per added
                    // endpoint, and only when at least one was added.
                    if (added) {
                        pool.updates.onNext(new LinkedHashSet<>(selected));
                    }
                    return;
                }
            case 17:
                {
                    // Starts queued requests while the limits allow, or schedules the next attempt.
                    RequestScheduler scheduler = (RequestScheduler) target;
                    // Each pass recomputes the counts from the request map and decides a delay,
                    // then either starts one request or leaves. The loop ends on stop, on a
                    // non-zero delay, or when no request is ready.
                    while (!scheduler.stopped) {
                        RequestState state = scheduler.state;
                        LinkedHashMap requests = (LinkedHashMap) state.requests;
                        Clock clock = (Clock) state.clock;
                        AtomicLong counter = (AtomicLong) state.counter;
                        // Sums the values that ValueExtractor 18 takes from requests matching
                        // ConditionPredicate 26, giving 0 when none match. pendingCount is built
                        // the same way with 27 and 19.
                        Optional optional = requests.values().stream().filter(new ConditionPredicate(26))
                                .map(new ValueExtractor(18)).reduce(new LongSum());
                        Long zero = 0L;
                        long activeCount = (Long) optional.orElse(zero);
                        long pendingCount = (Long) requests.values().stream().filter(new ConditionPredicate(27))
                                .map(new ValueExtractor(19)).reduce(new LongSum()).orElse(zero);
                        RequestLimits limits = (RequestLimits) state.limits;
                        long delay;
                        computeDelay: {
                            // New work is allowed only while both counts are below their limits;
                            // otherwise the delay is -1, which ends the loop without scheduling.
                            if (pendingCount < limits.maxPending && activeCount < limits.maxActive) {
                                P1 rateLimiter = (P1) state.rateLimiter;
                                if (rateLimiter != null) {
                                    // A negative value from the rate limiter leaves the labeled
                                    // block at once and becomes the delay.
                                    delay = rateLimiter.f();
                                    if (delay < 0L) {
                                        break computeDelay;
                                    }
                                } else {
                                    delay = 0L;
                                }
                                List waiting = (List) requests.values().stream().filter(new ConditionPredicate(28))
                                        .map(new ValueExtractor(20)).collect(Collectors.toList());
                                // With no waiting requests the delay becomes -1, so nothing starts
                                // and nothing is scheduled.
                                if (CollectionUtils.isNotEmpty(waiting)) {
                                    long now = counter.get();
                                    Objects.requireNonNull(clock);
                                    DispatchingSupplier supplier = new DispatchingSupplier(clock, 10);
                                    RequestContext context = new RequestContext(now, supplier);
                                    // Finds the smallest non-negative delay, which also replaces a
                                    // negative first value. For example, delays -1, 30 and 10 give
                                    // 10, while all-negative delays keep the first one.
                                    long minDelay = ((Request) waiting.get(0)).delayFor(context);
                                    for (int k = 1; k < waiting.size(); k++) {
                                        long candidateDelay = ((Request) waiting.get(k)).delayFor(context);
                                        if (candidateDelay >= 0L && (candidateDelay < minDelay || minDelay < 0L)) {
                                            minDelay = candidateDelay;
                                        }
                                    }
                                    // A negative minimum is passed through as the delay. Otherwise
                                    // the larger of the rate-limiter delay and the minimum wins,
                                    // so 5 and 10 give 10.
                                    if (minDelay < 0L) {
                                        delay = minDelay;
                                    } else {
                                        delay = Math.max(delay, minDelay);
                                    }
                                } else {
                                    delay = -1L;
                                }
                            } else {
                                delay = -1L;
                            }
                        }
                        // Only a zero delay goes on to start a request; a positive delay calls
                        // scheduleIn and a negative one just stops.
                        if (delay != 0L) {
                            if (delay > 0L) {
                                scheduler.scheduleIn(delay);
                            }
                            break;
                        }
                        long now = counter.get();
                        Objects.requireNonNull(clock);
                        DispatchingSupplier supplier = new DispatchingSupplier(clock, 10);
                        RequestContext context = new RequestContext(now, supplier);
                        // A request is ready when it passes RequestFilter 1 and then
                        // MatchPredicate 15, checked against a context built from the counter and
                        // clock at this moment.
                        List ready = (List) ((LinkedHashMap) state.requests).values().stream().filter(new RequestFilter(1))
                                .map(new ValueExtractor(21)).filter(new MatchPredicate(context, 15)).collect(Collectors.toList());
                        FairQueue queue = scheduler.queue;
                        queue.getClass();
                        Request next;
                        if (!CollectionUtils.isEmpty(ready)) {
                            long lowestOrder = 0L;
                            next = null;
                            for (Request candidate : (List<Request>) ready) {
                                // A ready request that has not started is taken at once and given
                                // the next sequence number. If all have started, the one with the
                                // lowest order wins, so orders 7, 3 and 5 pick the one with 3.
                                QueueEntry entry = (QueueEntry) queue.entries.computeIfAbsent(candidate, new ValueExtractor(22));
                                if (!entry.started) {
                                    long order = queue.sequence.next++;
                                    entry.started = true;
                                    entry.order = order;
                                    next = candidate;
                                    break;
                                }
                                if (next != null && entry.order >= lowestOrder) {
                                    continue;
                                }
                                lowestOrder = entry.order;
                                next = candidate;
                            }
                        } else {
                            next = null;
                        }
                        if (next == null) {
                            break;
                        }
                        // The chosen request is wrapped in a task call and subscribed, with
                        // SchedulerCallback 0 for success and 1 for errors. The loop then goes
                        // round again without waiting for the result.
                        TaskCall call = new TaskCall(6, state, next);
                        Single2 single = FlowUtils.fromSource(new CallableSource(call, 0));
                        SchedulerCallback onSuccess = new SchedulerCallback(scheduler, 0);
                        SchedulerCallback onError = new SchedulerCallback(scheduler, 1);
                        single.getClass();
                        single.subscribe(new ResultObserver(1, onSuccess, onError));
                    }
                    return;
                }
            default:
                {
                    LayoutStateSaver saver = (LayoutStateSaver) target;
                    // The saved state is restored only when a layout manager is attached, but it
                    // is cleared either way, so with no manager it is discarded.
                    androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager = saver.getView().getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.onRestoreInstanceState(saver.getSavedLayoutState());
                    }
                    saver.setSavedLayoutState(null);
                    return;
                }
        }
    }
}
