/*
 * A ValueMapper with two kinds that work as stages of one chain for a single order. Kind 0 takes
 * an Optional. When it holds a value, it sends an EstimationTripRouteRequest for the order's id
 * through the controller, maps the reply, and feeds it to a kind-1 mapper. Kind 1 passes a
 * complete FareOption through unchanged. For an incomplete one it builds a stream of PaymentState
 * values from the order's trade data and the controller's trade rules, with PaymentStateFunction
 * of kind 0 doing the final mapping. The store observable bounds that stream through until.
 */
package app.payment7;

import app.api2.EstimationTripRouteRequest;
import app.background.CallbackAdapter;
import app.dispatch2.SharedSourceHolder;
import app.dispatch2.SwitchedCallback;
import app.dispatch8.DispatchingAction;
import app.dispatch8.DispatchingFunction;
import app.dispatch8.DispatchingMapper;
import app.fare.FareOption;
import app.flow.FlowUtils;
import app.functional.ValueMapper;
import app.logging.Logger2;
import app.messages.EntityId;
import app.passenger.PassengerOrder;
import app.passenger.TradeSessionController;
import app.pipeline.FetchStep;
import app.rx.Observable2;
import app.rx.Single2;
import app.rx.connect.ConnectableSource;
import app.rx.mixed.SingleToObservableOperator;
import app.rx.operators.ConnectedSource;
import streams.MappedSource;
import app.rx.single.SingleMapOperator;
import app.subjects.BehaviorSubject;
import rxutil.SingletonHolder;

import java.util.Optional;

public final class PaymentStateMapper implements ValueMapper {
    public final int kind;
    public final TradeSessionController controller;
    public final PassengerOrder order;
    public final Observable2 store;

    public PaymentStateMapper(TradeSessionController dashboardController, PassengerOrder passengerOrder, Observable2 store, int i) {
        this.kind = i;
        this.controller = dashboardController;
        this.order = passengerOrder;
        this.store = store;
    }

    @Override
    public final Object apply(Object object) {
        switch(this.kind) {
            case 0: {
                // An absent Optional sends no request and yields FareOption.EMPTY at once.
                if(((Optional)object).isPresent()) {
                    PassengerOrder passengerOrder = this.order;
                    EntityId orderId = passengerOrder.getRideData().orderId;
                    EstimationTripRouteRequest request = new EstimationTripRouteRequest();
                    request.orderId = orderId;
                    TradeSessionController sessionController = this.controller;
                    Single2 estimate = sessionController.sendSingle(request);
                    Single2 mapped = FlowUtils.wrapSingle(new SingleMapOperator(estimate, new FetchStep(7), 1));
                    // The follow-up mapper shares this controller, order and store but has kind 1,
                    // so each estimate result goes through the completeness check below.
                    PaymentStateMapper next = new PaymentStateMapper(sessionController, passengerOrder, this.store, 1);
                    return FlowUtils.wrapObservable(new SingleToObservableOperator(2, mapped, next));
                }

                return Observable2.just(FareOption.EMPTY);
            }
            default: {
                FareOption option = (FareOption)object;
                // Uses the same completeness rule as PaymentState's validity: EMPTY, a null id or
                // a null title. For example, an option with an id but no title counts as
                // incomplete and triggers the rebuild.
                boolean incomplete = option == FareOption.EMPTY ? true : option.id == null ? true : option.title == null;
                if(incomplete) {
                    CallbackAdapter tradeRules = this.controller.tradeRules;
                    Observable2 states;
                    // Without trade rules there is nothing to build from, so a single
                    // PaymentState.EMPTY is emitted.
                    if(tradeRules == null) {
                        states = Observable2.just(PaymentState.EMPTY);
                    }
                    else {
                        PassengerOrder passengerOrder = this.order;
                        BehaviorSubject tradeData = passengerOrder.tradeData;
                        // Two separate projections of the same tradeData subject are combined
                        // below.
                        Observable2 firstSource = FlowUtils.wrapObservable(new MappedSource(tradeData, new DispatchingFunction(9), 3));
                        Observable2 secondSource = FlowUtils.wrapObservable(new MappedSource(tradeData, new DispatchingMapper(9), 3));
                        // The holder is passed to SwitchedCallback before its source is set; that
                        // field is filled right after the connectable is built, and the later
                        // combine reads it, so the assignment must stay between the two.
                        SharedSourceHolder holder = new SharedSourceHolder();
                        holder.logger = Logger2.forClass(SharedSourceHolder.class);
                        // The seed subject starts out holding SingletonHolder.INSTANCE, so its
                        // side of the combine has a value from the start.
                        BehaviorSubject seed = BehaviorSubject.withValue(SingletonHolder.INSTANCE);
                        ConnectableSource connectable = Observable2.combine(Observable2.combine(firstSource, secondSource, new DispatchingAction(5)).transform(new DispatchingFunction(6)), seed, new DispatchingMapper(6))
                                .switchMap(new SwitchedCallback(0, holder, tradeRules)).toConnectable();
                        holder.source = FlowUtils.wrapObservable(new ConnectedSource(connectable));
                        Observable2 combined = Observable2.combine(tradeData, (Observable2)holder.source, new DispatchingAction(8)).until(this.store);
                        // Every combined trade-data and rules emission is turned into a
                        // PaymentState by the kind-0 PaymentStateFunction for this order.
                        states = FlowUtils.wrapObservable(new MappedSource(combined, new PaymentStateFunction(passengerOrder, 0), 3));
                    }

                    // Both the empty and the rebuilt state streams are mapped by the same
                    // DispatchingMapper(8), so downstream receives the same shape either way.
                    return FlowUtils.wrapObservable(new MappedSource(states, new DispatchingMapper(8), 3));
                }

                // A complete option needs no further requests and is emitted as a single value.
                return Observable2.just(option);
            }
        }
    }
}
