/*
 * Builds the reactive values a RemoteConfigSubscriber hands out, choosing by kind each time get is
 * called. Kind 0 yields a remote config refresh when the last fetch is at least an hour old,
 * sharing one cached Completion through the subscriber's stateSubject until ClearTask kind 0 drops
 * it, and an empty completion otherwise. Kind 1 waits, up to a configured limit, for the first
 * update and then follows a stream of updates mapped through ConfigStateMapper. Every other kind
 * yields the subscriber's updates preceded by Trigger.INSTANCE, and kind 1 builds that stream
 * lazily through a kind 2 supplier.
 */
package app.config;

import callbacks.Defaults;
import app.core3.DelegateHandler;
import app.functional.ValueSupplier;
import app.flow.FlowUtils;
import loader.DispatcherCall;
import app.rx.operators.MapOperator;
import operators.ActionCompletion;
import operators.CachedCompletion;
import operators.DeferredStream;
import operators.EmptyCompletion;
import operators.PredicateCompletion;
import operators.SourceCompletion;
import operators.TimeoutCompletion;
import parsing.ConfigParser;
import app.payment4.TypedHolder;
import predicates.Condition;
import app.rx.Completion;
import app.rx.Observable2;
import app.rx.Single2;
import scheduling.WorkScheduler;
import schedulers.SchedulerPool;
import signals.Trigger;
import sources.CallableSingle;
import singles.MappedSingle;
import app.subjects.EventSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class RemoteConfigSupplier implements ValueSupplier {

    public final int kind;
    public final RemoteConfigSubscriber owner;

    public RemoteConfigSupplier(RemoteConfigSubscriber remoteConfigSubscriber, int i) {
        this.kind = i;
        this.owner = remoteConfigSubscriber;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                RemoteConfigSubscriber remoteConfigSubscriber = this.owner;
                CallbackDispatcher callbackDispatcher = remoteConfigSubscriber.handler;
                // The age check below compares elapsed time with 3600000 ms: a fetch 90 minutes
                // old gives 3600000 - 5400000 = -1800000, so a refresh starts, and one exactly an
                // hour old gives 0, which also starts it.
                Completion refresh;
                // Refresh once the last fetch is more than an hour old.
                if (3600000L - (System.currentTimeMillis() - ((TypedHolder) ((DelegateHandler) callbackDispatcher.primary).delegate).infoTimestamp()) <= 0L) {
                    // When hasPending is set, no fetch is built; the skip is recorded in
                    // refreshSkipped and an empty completion is returned.
                    if (!remoteConfigSubscriber.hasPending) {
                        CallbackDispatcher dispatcher = remoteConfigSubscriber.handler;
                        // The check and creation run under the subscriber's lock, the same one
                        // ClearTask kind 0 uses to clear the field, so concurrent callers get the
                        // same in-flight Completion instead of starting a second fetch.
                        synchronized (remoteConfigSubscriber) {
                            refresh = remoteConfigSubscriber.stateSubject;
                            if (refresh != null) {
                                return refresh;
                            }
                            dispatcher.getClass();
                            // The fetch starts from a dispatcher call of kind 10 run as a
                            // CallableSingle, and its result is mapped by ConfigStateMapper before
                            // being reduced to a Completion.
                            DispatcherCall call = new DispatcherCall(dispatcher, 10);
                            Single2 fetched = FlowUtils.wrapSingle(new CallableSingle(call, 0));
                            ConfigStateMapper configStateMapper = new ConfigStateMapper(remoteConfigSubscriber);
                            fetched.getClass();
                            Single2 mapped = FlowUtils.wrapSingle(new MappedSingle(fetched, configStateMapper, 3));
                            mapped.getClass();
                            Completion completion = FlowUtils.wrapCompletion(new SourceCompletion(mapped, 5));
                            ClearTask clearTask = new ClearTask(remoteConfigSubscriber, 0);
                            completion.getClass();
                            // ClearTask kind 0 is attached as the action of this ActionCompletion;
                            // once it runs, stateSubject is null again and a later get builds a
                            // new fetch.
                            Completion withCleanup = FlowUtils.wrapCompletion(new ActionCompletion(completion, clearTask, 1));
                            Condition acceptAll = Defaults.ACCEPT_ALL;
                            withCleanup.getClass();
                            Completion errorsIgnored = FlowUtils.wrapCompletion(new PredicateCompletion(3, withCleanup, acceptAll));
                            errorsIgnored.getClass();
                            // The chain is wrapped in a CachedCompletion and stored in
                            // stateSubject before returning, so every caller until the reset
                            // receives this same object.
                            refresh = FlowUtils.wrapCompletion(new CachedCompletion(errorsIgnored));
                            remoteConfigSubscriber.stateSubject = refresh;
                            return refresh;
                        }
                    }
                    remoteConfigSubscriber.refreshSkipped = true;
                }
                // Reached when the last fetch is under an hour old, or when a pending fetch caused
                // the skip.
                refresh = FlowUtils.wrapCompletion(EmptyCompletion.INSTANCE);
                return refresh;
            }
            case 1: {
                RemoteConfigSubscriber rcsub = this.owner;
                // Wait for the first value for at most the configured timeout (0..300000 ms).
                long timeout = ConfigParser.parseLong(rcsub.context.getString("remote_config_first_timeout"), 0L);
                // Clamping example: a setting of 600000 becomes 300000 and -5 becomes 0; 0L is the
                // fallback passed to parseLong.
                if (timeout < 0L) {
                    timeout = 0L;
                } else if (timeout > 300000L) {
                    timeout = 300000L;
                }
                Completion firstValue;
                // A timeout of zero skips the wait entirely and goes straight to the stream.
                if (timeout > 0L) {
                    Single2 first = rcsub.updates.first();
                    first.getClass();
                    Completion completion = FlowUtils.wrapCompletion(new SourceCompletion(first, 5));
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    completion.getClass();
                    app.rx.ClientContext scheduler = SchedulerPool.DEFAULT;
                    Objects.requireNonNull(unit, "unit is null");
                    Objects.requireNonNull(scheduler, "scheduler is null");
                    // The wait for the first update ends after timeout milliseconds on
                    // SchedulerPool.DEFAULT, and its result then passes through a
                    // PredicateCompletion with Defaults.ACCEPT_ALL.
                    Completion timed = FlowUtils.wrapCompletion(new TimeoutCompletion(completion, timeout, scheduler));
                    Condition acceptAll = Defaults.ACCEPT_ALL;
                    timed.getClass();
                    firstValue = FlowUtils.wrapCompletion(new PredicateCompletion(3, timed, acceptAll));
                } else {
                    firstValue = FlowUtils.wrapCompletion(EmptyCompletion.INSTANCE);
                }
                // The following stream comes from a kind 2 supplier wrapped in a DeferredStream
                // and is subscribed only after firstValue completes, through andThen.
                RemoteConfigSupplier streamSupplier = new RemoteConfigSupplier(rcsub, 2);
                Observable2 stream = firstValue.andThen(FlowUtils.wrapStream(new DeferredStream(streamSupplier, 2)));
                ConfigStateMapper configStateMapper = new ConfigStateMapper(rcsub);
                stream.getClass();
                return FlowUtils.wrapStream(new MapOperator(stream, configStateMapper, 3));
            }
            default: {
                EventSubject updates = this.owner.updates;
                Trigger trigger = Trigger.INSTANCE;
                updates.getClass();
                // Trigger.INSTANCE is prepended so each subscriber gets one item at once, before
                // any later update arrives.
                return updates.startWith(trigger);
            }
        }
    }
}
