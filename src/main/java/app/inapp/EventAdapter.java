/*
 * Bundles many small callbacks into one class, where the kind fixed at construction picks the
 * branch each interface method runs. The branches cover one- and two-argument mappers, predicates
 * and consumers over payments, JSON, locations, update results and send errors, plus Play services
 * task listeners. Kinds a method does not name fall to its default branch, so each kind must be
 * paired with the interface its caller uses.
 */
package app.inapp;

import android.graphics.Insets;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnSuccessListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

import app.analytics.Analytics;
import analytics.AnalyticsParams;

import app.api2.PrimaryCustomerOrderDetails;
import loader.CustomerTripFieldMapper;
import json.JsonArray;
import json.JsonObject;
import app.logging.Logger;
import app.messages.DistanceUnit;
import app.messages.Location2;
import app.messages.PaymentMethod;
import app.sendqueue.SendException;
import app.navigation.NavigationInfo;
import checks.Checks;
import app.util4.GeoUtils;
import app.util4.ListWrapper;
import app.util4.StringUtils;
import app.wallet3.WalletCardItem;
import app.wallet3.WalletRow;

import availability.AvailabilityState;

import callbacks.ResultCombiner;
import callbacks.ResultPredicate;
import callbacks.ResultTransformer;

import app.delivery.DeliveryAndPayment;

import combine.OrderBinding;

import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;

import net.rentarex.NetworkResponse;

import option.OptionHolder;

import pipeline.PipelineStep;

import app.rx.Observable2;
import app.rx.Single2;

import results.ResultListener;

import status.StateSnapshot;

import app.update.UpdateResult;

public final class EventAdapter implements BinaryMapper, ValueMapper, OnSuccessListener, OnCanceledListener, PairFilter, ValuePredicate, ValueConsumer, ResultListener, ResultPredicate, ResultCombiner, ResultTransformer {
    /**
     * Selects the branch in every switch; the Observable2 and Sh.l constructors both set 8, which
     * apply maps to an OptionHolder.
     */
    public final int kind;

    public EventAdapter(int kind) {
        this.kind = kind;
    }

    public EventAdapter(Observable2 source) {
        // The source is not kept; only the kind is stored.
        this.kind = 8;
    }

    /** The same kind-8 adapter over a stream of the Sh flow type, as tasks2.DispatchingSupplier builds it. */
    public EventAdapter(Sh.l source) {
        this.kind = 8;
    }

    @Override
    public void onCanceled() {
    }

    @Override
    public boolean test(Object b, Object value) {
        // Kind 13 compares two lists through StringUtils.sameAs. Every other kind treats the pair
        // as locations and passes when they are under 35 metres apart, so 20 m gives true and 35 m
        // gives false.
        switch (kind) {
            case 13: {
                List aliases = (List) b;
                List existing = (List) value;
                return StringUtils.sameAs(aliases, existing);
            }
            default: {
                Location2 a = (Location2) b;
                Location2 c = (Location2) value;
                return GeoUtils.distanceMeters(a, c) < 35.0f;
            }
        }
    }

    @Override
    public Object apply(Object a, Object b) {
        // Kind 15 and the default both read the element at index b of a JSON array and return its
        // text, or null for the JSON null marker. Kind 22 reads a string field with an empty
        // default, and kind 0 pairs order details with a distance unit.
        switch (kind) {
            case 0: {
                PrimaryCustomerOrderDetails p1 = (PrimaryCustomerOrderDetails) a;
                DistanceUnit p2 = (DistanceUnit) b;
                return new OrderBinding(p1, p2);
            }
            case 15: {
                JsonArray array9 = (JsonArray) a;
                int i9 = (Integer) b;
                ArrayList values9 = array9.values;
                Object item;
                if (i9 >= 0 && i9 < values9.size()) {
                    item = values9.get(i9);
                } else {
                    item = null;
                }
                return !JsonObject.NULL.equals(item) ? item.toString() : null;
            }
            case 22: {
                JsonObject jsonObject21 = (JsonObject) a;
                String str4 = (String) b;
                return jsonObject21.getStringOrDefault(str4, "");
            }
            default: {
                JsonArray array = (JsonArray) a;
                int i2 = (Integer) b;
                ArrayList values = array.values;
                Object value;
                if (i2 >= 0 && i2 < values.size()) {
                    value = values.get(i2);
                } else {
                    value = null;
                }
                return !JsonObject.NULL.equals(value) ? value.toString() : null;
            }
        }
    }

    @Override
    public void accept(Object event) {
        switch (kind) {
            case 21:
                UpdateResult result = (UpdateResult) event;
                // The ordinal picks the event: 0 or 1 logs Update_Start with a true flag, 2 logs
                // Update_Cancel, 3 logs Update_Start with a false flag, and any other ordinal logs
                // nothing.
                int ordinal = result.ordinal();
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal == 3) {
                            Analytics.logEventWithParams("Update_Start", new AnalyticsParams(1, false));
                        }
                    } else {
                        Analytics.logEvent("Update_Cancel");
                    }
                } else {
                    Analytics.logEventWithParams("Update_Start", new AnalyticsParams(1, true));
                }
                return;
            // Every other kind treats the event as a failed rate limiter write and logs a fixed
            // message; the throwable's details are not logged.
            default:
                Throwable error = (Throwable) event;
                Log.e("FIAM.Headless", "Rate limiter client write failure");
        }
    }

    @Override
    public void onSuccess(Object value) {
        // Receives the installation ID string from the successful task and logs it.
        Logger.logInfo("Starting InAppMessaging runtime with Installation ID " + ((String) value));
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            // Every payment method ID maps to the same APPLE_PAY_STRIPE mode.
            case 1:
                String paymentMethodId = (String) value;
                return ApplePayMode.APPLE_PAY_STRIPE;
            case 2: {
                List methods = (List) value;
                PaymentMethod fallback = PaymentMethod.CASH;
                // Falls back to cash unless cash is missing and another method is available.
                DeliveryAndPayment result =
                        new DeliveryAndPayment(
                                !methods.contains(fallback) && !methods.isEmpty()
                                        ? (PaymentMethod) methods.get(0)
                                        : fallback,
                                null
                        );
                // Example: a list holding CASH gives CASH, a list holding only some other method M
                // gives M, and an empty list gives CASH. The payment is emitted through a Single2
                // with a null second argument.
                return Single2.just(result);
            }
            case 3: {
                NetworkResponse networkResponse = (NetworkResponse) value;
                return networkResponse.data.payload;
            }
            case 4: {
                return StringUtils.map((List) value, new CustomerTripFieldMapper(0));
            }
            case 5: {
                return StringUtils.map((List) value, new CustomerTripFieldMapper(0));
            }
            case 7: {
                NavigationInfo info = (NavigationInfo) value;
                return info.entries.get("DeliveryUrl");
            }
            case 8:
                return new OptionHolder(value);
            case 12:
                Optional optional = (Optional) value;
                // Optional.get throws NoSuchElementException when the Optional is empty, so this
                // kind expects a present value.
                return optional.get();
            case 18:
                WalletRow row = (WalletRow) value;
                // Only WalletCardItem rows carry a company; any other row, or a null company,
                // yields an empty Optional.
                return Optional.ofNullable(row instanceof WalletCardItem ? ((WalletCardItem) row).company : null);
            case 20:
                AvailabilityState state = (AvailabilityState) value;
                // Both AVAILABLE and AVAILABLE_ONLY_THIRD_PARTY count as available; every other
                // state is false.
                return state == AvailabilityState.AVAILABLE || state == AvailabilityState.AVAILABLE_ONLY_THIRD_PARTY;
            default:
                List list = (List) value;
                // Rejects a null list through Checks.check before wrapping it.
                Checks.check(list, "source is null");
                return new ListWrapper(list, 1);
        }
    }


    public static int topInset(Insets insets) {
        return insets.top;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 16:
                return (Boolean) value;
            case 17:
                StateSnapshot snapshot = (StateSnapshot) value;
                return snapshot.ready;
            case 19: {
                Throwable error = (Throwable) value;
                int code = SendException.codeOf(error);
                // Kind 19 passes only send errors whose code is 3 or 4.
                return code == 4 || code == 3;
            }
            case 24:
                return SendException.isCancelOrReset((Throwable) value);
            default:
                PipelineStep step = (PipelineStep) value;
                // The default passes a pipeline step only when both its own name and its config's
                // name are non-empty.
                return !TextUtils.isEmpty(step.name) && !TextUtils.isEmpty(step.config.name);
        }
    }
}
