/*
 * Callbacks for the route screen's coupon flow, with the variant picking the role. As a consumer,
 * variant 0 shows the coupon list and the other variants switch the coupon-adding state on. As a
 * mapper, each variant applies a delivery record to the presenter's current order. Outside variant
 * 1, the mapper wraps the apply task so that variant 4 switches the adding state on when the task
 * is subscribed and CouponAddingStopper switches it off again. The view therefore shows adding
 * progress for the span of the apply.
 */
package app.checkout3;

import java.util.Collection;

import app.delivery.DeliveryRecord;
import app.dispatch7.TaggedDispatcher;
import app.flow.FlowUtils;
import app.locale2.RideSource;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.messages.CouponSelection;
import app.messages.PriceDetails;
import app.passenger.PassengerOrder;
import app.ride.ui.CouponEvent;
import app.ride.ui.TripInfo;
import app.rx.Task;
import app.wrapper.EmptyAction;
import app.rx.functions.StandardFunctions;
import disposables.SubscriptionHandle;
import app.rx.task.ActionTask;
import app.rx.task.PeekingTask;
import app.util4.SimpleEntry;
import cardscan.SettingsTransformV3;

public final class CouponCallback implements ValueConsumer, ValueMapper {

    public final int variant;
    public final RoutePresenter presenter;

    public CouponCallback(RoutePresenter presenter, int variant) {
        this.variant = variant;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object obj) {
        switch (variant) {
            case 0: {
                // The entry pairs the records (key) with an order (value). Price details come from
                // that order, while the selected coupon is read from the presenter's own source
                // order and is null when that order has no selection.
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                Collection records = (Collection) simpleEntry.key;
                PriceDetails priceDetails = ((PassengerOrder) simpleEntry.value).getPriceDetails();
                RoutePresenter routePresenter;
                CouponSelection selection;
                TripInfo validDelivery = new TripInfo(records,
                        (selection = ((PassengerOrder) (routePresenter = presenter).source).getCouponSelection()) == null
                                ? null : selection.coupon,
                        priceDetails);
                routePresenter.emitActionWithValue(CouponEvent.SHOW_COUPONS, validDelivery);
                return;
            }
            case 2: {
                // Variant 2 and every variant other than 0 receive a subscription handle and
                // switch the adding state on.
                SubscriptionHandle handle = (SubscriptionHandle) obj;
                RoutePresenter routePresenter = presenter;
                routePresenter.emitActionWithValue(CouponEvent.SHOW_COUPON_ADDING, true);
                return;
            }
            default: {
                SubscriptionHandle handle = (SubscriptionHandle) obj;
                RoutePresenter addCouponPresenter = presenter;
                addCouponPresenter.emitActionWithValue(CouponEvent.SHOW_COUPON_ADDING, true);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        DeliveryRecord deliveryRecord = (DeliveryRecord) obj;
        switch (variant) {
            // Variant 1 returns the apply task as it is, with no adding-state changes.
            case 1: {
                RoutePresenter routePresenter = presenter;
                return ((RideSource) routePresenter.subscription).applyRecord(
                        (PassengerOrder) routePresenter.source, deliveryRecord);
            }
            default: {
                RoutePresenter routePresenter = presenter;
                // The same task is wrapped here: PeekingTask hands the subscription handle to
                // CouponCallback variant 4, which emits SHOW_COUPON_ADDING true. ActionTask then
                // attaches CouponAddingStopper, which emits false.
                Task applyTask =
                        ((RideSource) routePresenter.subscription).applyRecord(
                                (PassengerOrder) routePresenter.source, deliveryRecord);
                CouponCallback onSubscribe = new CouponCallback(routePresenter, 4);
                SettingsTransformV3 emptyConsumer = StandardFunctions.EMPTY_CONSUMER;
                EmptyAction emptyAction = StandardFunctions.EMPTY_ACTION;
                Task peeked = FlowUtils.assembleTask(new PeekingTask(applyTask, onSubscribe,
                        emptyConsumer, emptyAction, emptyAction));
                CouponAddingStopper interruptCallback =
                        new CouponAddingStopper(routePresenter, 1);
                return FlowUtils.assembleTask(new ActionTask(peeked, interruptCallback, 0));
            }
        }
    }
}
