/*
 * Turns create-order state into a stream of state actions, each carried by a single empty entry
 * with a numbered CreateOrderStateRunnable. The first complete state with a positive user decision
 * builds the order-creation Single and caches it in orderStream; later states reuse or cancel it
 * instead of building another. A complete state with a negative decision tries to cancel the
 * matching queued request. If the item can no longer be cancelled, it attaches a follow-up chain
 * to the cached order stream, at most once. Shared fields (orderStream, pendingRequest and the two
 * flags) carry this progress between calls, so the order of incoming states matters.
 */
package app.order;

import stream.StreamHost;
import app.checkout.state.StreamNode;

import app.dispatch5.SwitchAdapter;

import app.rx.Observable;
import app.rx.Single;

import app.background.DependencyCallable;

import app.holder.PreferencesHolder;

import app.dispatch.ErrorConsumer;

import app.dispatch2.SwitchedCallback;

import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;

import app.notifications.SessionAdapter;

import app.passenger.TradeSessionController;

import app.api2.ConfirmOrderCustomerRequest;

import app.sendqueue.PushTokenPayload;
import app.sendqueue.SendException;
import app.sendqueue.SendItem;
import app.sendqueue.SendItemList;
import app.sendqueue.SendManager;

import app.filter.ItemQueue;

import app.inapp.PaymentSession;

import app.util4.SimpleEntry;

import app.wrapper.FallbackWrapper;

import order.create.CreateOrderCallback;
import order.create.CreateOrderData;
import order.create.CreateOrderStateRunnable;

import app.logging.Logger2;

import app.rxops.CallableAdapter;
import app.rx.observable.MappingOperator;
import app.rx.observable.MergeOperator;

import app.rx.single.MapOperator;
import app.rx.single.TransformOperator;
import app.rx.single.WrapOperator;

import app.rx.operators.FlatMapOperator;

import sources.ValueSources;

import node.NodeBase;

import app.flow.FlowUtils;

import com.google.firebase.messaging.p_2;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Objects;
import java.util.Optional;

public final class CreateOrderStream extends StreamNode {

    public final PaymentSession dependencies;
    public final TradeSessionController scheduler;
    public final p_2 messageSender;
    /**
     * When set, a further positive decision is reported as an error and produces only action 3.
     */
    public boolean secondOrderPending;
    /**
     * Compared by identity against queued items' requests when cancelling.
     */
    public ConfirmOrderCustomerRequest pendingRequest;
    /**
     * Makes the follow-up chain after a failed cancellation attach only once.
     */
    public boolean secondOrderStarted;
    /**
     * Cached order-creation Single; null until the first positive decision builds it.
     */
    public Single orderStream;

    public CreateOrderStream(final ValueSources streams, final NodeBase config,
                             final PaymentSession dependencies, final TradeSessionController scheduler,
                             final StreamHost orderStore, final p_2 sender) {
        this.dependencies = dependencies;
        this.scheduler = scheduler;
        this.messageSender = sender;

        // Pairs the second source stream with config values. The mapped result is handed to
        // connect together with the first source paired with config loading state, and with the
        // order store.
        final Observable combined =
                Observable.combine(streams.second(),config.values(),new DispatchingAction(17));

        connect(FlowUtils.onObservable(new MappingOperator(combined, new SwitchAdapter(20), 3)),
                Observable.combine(streams.first(),config.loading(),new DispatchingFunction(12)),
                orderStore);
    }

    /**
     * Emits one entry with both sides null, used only as a carrier for the attached action.
     */
    public static Observable emptyStream() {
        return Observable.just(new SimpleEntry(null, null));
    }


    @Override
    public final Observable computeStream(final Object state) {
        final CreateOrderData data = (CreateOrderData) state;
        if (secondOrderPending && data.isComplete() && (Boolean) data.userDecision.get()) {
            logger.report(new IllegalStateException("Trying to create second order by same CreateOrderStream!!! It is logical error!!!"));
            return
                    emptyStream()
                            .withAction(new CreateOrderStateRunnable(this, 3));
        }
        // && binds tighter than ||, so this branch runs for a complete negative decision or
        // whenever no order stream exists yet. A cached stream with any other state falls through
        // to action 6.
        if (data.isComplete() && !(Boolean) data.userDecision.get() || orderStream == null) {
            // orderStream must be null here, because a complete positive decision only enters this
            // branch when nothing is cached.
            if (data.isComplete() && (Boolean) data.userDecision.get()) {
                final PreferencesHolder transformer = dependencies.dependencies.preferences;
                transformer.getClass();
                // Loads preferences in the background as the first step of the order chain; each
                // later step maps the previous result.
                final app.rx.Single2 loaded = FlowUtils.onSingle(new CallableAdapter(new DependencyCallable(transformer, 1), 2));
                final Single switched = FlowUtils.onSingle(new MapOperator(loaded, new SwitchedCallback(16, this, data), 1));
                final TradeSessionController sessionController = scheduler;
                Objects.requireNonNull(sessionController);
                final Single adapted = FlowUtils.onSingle(new MapOperator(switched, new SessionAdapter(sessionController, 2), 0));
                final Single handled = FlowUtils.onSingle(new MapOperator(adapted, new CreateOrderCallback(this, 6), 0));
                final Logger2 errorLogger = logger;
                Objects.requireNonNull(errorLogger);
                // Failures of the chain are passed to the logger.
                final Single logged = FlowUtils.onSingle(new TransformOperator(handled, new ErrorConsumer(errorLogger, 9), 1));
                // Cached before use, so a later negative decision can cancel against it or attach
                // to it.
                orderStream = FlowUtils.onSingle(new WrapOperator(logged));
                final Observable started = emptyStream()
                        .withAction(new CreateOrderStateRunnable(this, 7));
                final Single flatMapped = FlowUtils.onSingle(new FlatMapOperator(orderStream, new CreateOrderCallback(this, 0), 4));
                final Observable result = FlowUtils.onSingle(new TransformOperator(flatMapped, new CreateOrderCallback(this, 1), 0)).toObservable();
                // concat makes action 7 come before any result of the order chain.
                return Observable.concat(started,
                        FlowUtils.onObservable(new MappingOperator(result, new CreateOrderCallback(this, 2), 4)));
            }
            if (data.isComplete() && !(Boolean) data.userDecision.get()) {
                // Nothing has been sent yet, so there is nothing to cancel; action 0 is produced.
                if (orderStream == null) {
                    return
                            emptyStream()
                                    .withAction(new CreateOrderStateRunnable(this, 0));
                }
                final SendManager sendManager = scheduler;
                final ConfirmOrderCustomerRequest request = pendingRequest;
                final ItemQueue queueState = sendManager.queue;
                SendItem sendItem;
                // Leaving this block by break means an item was removed and must be failed below.
                // Falling through to the end means cancellation was not possible.
                search:
                {
                    // Takes the queued item for the pending request out of the queue if it can still be cancelled.
                    synchronized (queueState) {
                        final Iterator iterator = queueState.items.iterator();
                        Optional optional;
                        // Stops at the first item whose request matches. A match that is not
                        // cancellable ends the search with no result, even if later items exist.
                        while (true) {
                            if (!iterator.hasNext()) {
                                optional = Optional.empty();
                                break;
                            }
                            final SendItem candidate = (SendItem) iterator.next();
                            if (candidate.request != request) {
                                continue;
                            }
                            if (candidate.isCancellable()) {
                                iterator.remove();
                                optional = Optional.of(candidate);
                            } else {
                                optional = Optional.empty();
                            }
                            break;
                        }
                        sendItem = (SendItem) optional.orElse(null);
                        if (sendItem != null) {
                            if (sendItem.isPushToken()) {
                                final PushTokenPayload payload = (PushTokenPayload) sendItem;
                                // A push-token item is also dropped from the queue's deferred items,
                                // so no response is awaited for it.
                                if (payload.token != null) {
                                    queueState.deferred.remove(payload);
                                }
                            }
                            // Jumps past the follow-up chain to fail the removed item as
                            // cancelled, then produce action 5.
                            break search;
                        }
                    }
                    Observable resultStream = emptyStream()
                            .withAction(new CreateOrderStateRunnable(this, 1));
                    // Without this flag, every repeated negative decision would subscribe another
                    // chain to the same cached order stream.
                    if (!secondOrderStarted) {
                        secondOrderStarted = true;
                        final Single current = orderStream;
                        // If the order stream fails, this null entry stands in for its result so
                        // the following steps still run.
                        final Single fallback = Single.just(new SimpleEntry(null, null));
                        Objects.requireNonNull(fallback, "fallback is null");
                        final Single recovered = FlowUtils.onSingle(new MapOperator(current, new FallbackWrapper(fallback), 2));
                        final Single processed = FlowUtils.onSingle(new MapOperator(recovered, new CreateOrderCallback(this, 3), 0));
                        final Single transformed = FlowUtils.onSingle(new TransformOperator(processed, new CreateOrderCallback(this, 4), 0));
                        final Observable mapped = FlowUtils.onSingle(new MapOperator(transformed, new DispatchingFunction(18), 1)).toObservable();
                        final Observable merged = FlowUtils.onObservable(new MappingOperator(mapped, new CreateOrderCallback(this, 5), 4));
                        // Action 1 comes first, then the mapped results of the order stream,
                        // merged with action 4.
                        resultStream = Observable.concat(resultStream,
                                FlowUtils.onObservable(new MergeOperator(merged, new CreateOrderStateRunnable(this, 4), 3)));
                    }
                    return resultStream;
                }
                sendItem.fail(new SendException(SendException.MESSAGE_CANCELLED));
            }
            // Reached after a cancelled item is failed, or for an incomplete state with no cached
            // stream.
            return emptyStream().withAction(new CreateOrderStateRunnable(this, 5));
        }
        return
                emptyStream()
                        .withAction(new CreateOrderStateRunnable(this, 6));
    }
}
