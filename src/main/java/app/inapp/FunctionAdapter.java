/*
 * Another bundle of callbacks switched on kind, where the constructor's kind picks the branch each
 * interface method runs. The branches cover place and payment mapping, list mapping and merging,
 * location and navigation predicates, fare list clicks, JSON reads and analytics logging. run,
 * onEvent, onError and transform do not switch and act the same for every kind. The TypeMapper
 * constructor fixes kind 25, whose apply converts a VehicleLogoResponse.
 */
package app.inapp;

import android.graphics.Insets;

import java.util.Collections;
import java.util.List;
import java.util.Optional;

import app.analytics.Analytics;

import app.api2.CustomerInfoSignedQueryResponse;
import app.api2.VehicleLogoResponse;
import app.broadcast.ValueCombiner;
import loader.CustomerTripFieldMapper;
import app.customer.list.DualLazyHolder;
import json.JsonObject;
import app.logging.ActivityEvent;
import app.logging.Logger;
import app.messages.ApplePayStripePaymentRequestData;
import app.messages.Location2;
import app.messages.Location2Helper;
import app.sendqueue.SendException;
import app.model.mapping.TypeMapper;
import app.navigation.NavigationInfo;
import app.ride.TripValueMapper;
import app.subscriptions.SubscriptionHost;
import app.trip3.CodeLabelPair;
import app.util4.GeoUtils;
import app.util4.StringUtils;
import app.wallet3.WalletRowItem;

import appupdate.UpdateResultHolder;

import availability.AvailabilityState;

import list.diff.FareListSpec;
import list.diff.ResultCallback;

import callbacks.ResultCombiner;
import app.functions.ResultMapper;
import callbacks.ResultPredicate;
import callbacks.ResultTransformer;

import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import app.lazy.LazyValue;

import listener.InsetsListener;

import app.places.PlaceResult;

import app.rx.Observable2;

import state.MutableValue;

import storage.Repository;

import app.task.RunnableTask;

import app.api.ThrowingTransformer;

public final class FunctionAdapter implements ValueMapper, Vh.i_2, java.util.function.Function, PairFilter, BinaryMapper, ValuePredicate, InsetsListener, ResultCallback, RunnableTask, ValueConsumer, ThrowingTransformer, ResultMapper, ResultCombiner, ResultPredicate, ResultTransformer {
    public final int kind;

    public FunctionAdapter(int kind) {
        this.kind = kind;
    }

    public static int leftInset(Insets insets) {
        return insets.left;
    }

    @Override
    public void onError(Exception exception) {
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                PlaceResult result = (PlaceResult) value;
                Location2Helper helper = result.helper;
                return helper.data.value;
            case 1:
                String paymentMethodId = (String) value;
                // Kind 1 builds fresh request data carrying only the payment method ID.
                ApplePayStripePaymentRequestData data = new ApplePayStripePaymentRequestData();
                data.paymentMethodId = paymentMethodId;
                return data;
            case 3:
                List list40 = (List) value;
                // Kind 3 turns a list into a stream that emits its elements in list order.
                return Observable2.fromIterable(list40);
            // Kind 20 makes the empty group list of a key (PaymentMethodMapper's computeIfAbsent).
            case 20:
                return new java.util.ArrayList();
            case 4: {
                List sorted = StringUtils.map(
                        (List) value,
                        new TripValueMapper(29)
                );
                return sorted;
            }
            case 6: {
                List sortedRides = StringUtils.map(
                        (List) value,
                        new CustomerTripFieldMapper(1)
                );
                return sortedRides;
            }
            case 18:
                WalletRowItem row = (WalletRowItem) value;
                return row.kind;
            case 24: {
                CustomerInfoSignedQueryResponse response = (CustomerInfoSignedQueryResponse) value;
                return response.customerInfoSignedQuery;
            }
            case 25: {
                VehicleLogoResponse response = (VehicleLogoResponse) value;
                return TypeMapper.convertPaymentMethods(response);
            }
            // Any kind not listed here reads the value of an ActivityEvent, so a kind paired with
            // the wrong input fails with a ClassCastException.
            default:
                ActivityEvent event = (ActivityEvent) value;
                return event.getValue();
        }
    }

    @Override
    public boolean test(Object o, Object b) {
        // Kind 2 passes two locations under 500 metres apart, so 499 m passes and 500 m fails.
        // Every other kind compares two lists with StringUtils.equalBy, using ValueCombiner(24) as
        // the element test.
        switch (kind) {
            case 2: {
                Location2 p1 = (Location2) o;
                Location2 p2 = (Location2) b;
                float distance2 = GeoUtils.distanceMeters(p1, p2);
                return distance2 < 500.0f;
            }
            default: {
                List a1 = (List) o;
                List a2 = (List) b;
                return StringUtils.equalBy(a1, a2, new ValueCombiner(24));
            }
        }
    }

    /**
     * Copies the chosen label and code into the mutable values that the holder's label and code
     * fields return, label first.
     */
    @Override
    public void onEvent(Object value, FareListSpec spec) {
        CodeLabelPair pair = (CodeLabelPair) value;
        DualLazyHolder clickListener = (DualLazyHolder) spec;
        ((MutableValue) clickListener.label.getValue())
                .setValue(pair.label);
        ((MutableValue) clickListener.code.getValue())
                .setValue(pair.code);
    }

    @Override
    public void run() {
        Logger.log("Impression store write success");
    }

    public FunctionAdapter(TypeMapper mapper) {
        this.kind = 25;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            // Kind 7 passes navigation info whose NAVIGATION_INFO_TYPE entry equals
            // DELIVERY_ORDER_TYPE. Kind 8 passes when a promo entry is present. Kind 12 passes a
            // present Optional that holds a SubscriptionHost.
            case 7:
                NavigationInfo info = (NavigationInfo) value;
                return "DELIVERY_ORDER_TYPE".equals(info.entries.get("NAVIGATION_INFO_TYPE"));
            case 8:
                NavigationInfo info2 = (NavigationInfo) value;
                return info2.entries.get("promo") != null;
            case 12:
                Optional optional = (Optional) value;
                return optional.isPresent() && optional.get() instanceof SubscriptionHost;
            case 17:
                return (Boolean) value;
            case 19: {
                Throwable error = (Throwable) value;
                int code = SendException.codeOf(error);
                return code == 4 || code == 3;
            }
            case 20:
                AvailabilityState state = (AvailabilityState) value;
                // Kind 20 accepts every availability state.
                return true;
            default:
                // The default negates the Boolean, so a null value would fail on unboxing.
                Boolean flag = (Boolean) value;
                return !flag;
        }
    }

    @Override
    public Object transform(Object value) throws json.JsonException {
        // A blank token maps to null without touching the repository; any other token goes to
        // Repository.load, whose JsonException reaches the caller.
        String token = (String) value;
        return StringUtils.isBlank(token) ?
                null : Repository.load(token);
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 21:
                // Kind 21 only records an Update_Click event; the result holder itself is not
                // read.
                UpdateResultHolder result = (UpdateResultHolder) event;
                Analytics.logEvent("Update_Click");
                return;
            default:
                String trigger = (String) event;
                Logger.log("Event Triggered: " + trigger);
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        switch (kind) {
            case 5: {
                List list32 = (List) a;
                List list = (List) b;
                return StringUtils.concat(list32, list);
            }
            case 16: {
                List list41 = (List) a;
                Boolean flag = (Boolean) b;
                // Kind 16 keeps the list when the flag is true and returns an empty list when it
                // is false, so ([a, b], false) gives [].
                List result = !flag ? Collections.<Object>emptyList() : list41;
                return result;
            }
            default: {
                JsonObject jsonObject = (JsonObject) a;
                String str2 = (String) b;
                // The default reads a required string field and rethrows the checked JsonException
                // as IllegalArgumentException, because this method declares no checked exceptions.
                try {
                    return jsonObject.getString(str2);
                } catch (json.JsonException e) {
                    throw new IllegalArgumentException(e);
                }
            }
        }
    }


    public static int bottomInset(Insets insets) {
        return insets.bottom;
    }

}
