/*
 * Serves as a JSON object parser, two-value filter or combiner, and one-value mapper, consumer or
 * predicate. The kind fixed at construction picks the branch inside whichever interface method the
 * caller invokes, while the two-argument methods ignore it. parse reads rollout assignments (kind
 * 11) or frames (any other kind). The consumers log analytics events, the mappers turn wallet,
 * payment, order and location values into Maybe, Optional, Waypoint or TransactionData results,
 * and the predicates test payment status, booleans and entry keys.
 */
package app.checkout3;

import android.util.JsonReader;
import android.view.WindowInsets;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Optional;
import java.util.Set;

import app.analytics.AnalyticsEventBase;
import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.PaymentMethod2;
import app.api2.PaymentStatus;
import app.api2.UpdateOrderPassengerMessage;
import app.api2.WalletOperationResponse;
import app.checkout.flow.Controller;
import app.checkout.flow.PhoneCodeController;
import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.messages.Address;
import app.messages.AutocompleteResponse;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.LocationType;
import app.messages.Waypoint;
import app.order.StateResult;
import app.passenger.PassengerOrder;
import app.payment5.TransactionData;
import app.rx.MaybeValue;
import app.update.UpdateResult;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import completableops.CompletedSource;
import disposables.SubscriptionHandle;
import app.flow.FlowUtils;
import maybeops.EmptyMaybe;
import places.suggest.SavedPlace;
import report.RolloutAssignmentBuilder;
import report.RolloutVariantData;
import reportjson.JsonObjectParser;
import reportjson.JsonParsing;
import text.MessageFormatter;
import app.analytics.Analytics;

// Shared callback implementation; kind selects which behaviour runs.
public final class ProtoAdapter implements PairFilter, ValueMapper, ValueConsumer, BinaryMapper, ValuePredicate, JsonObjectParser, io.reactivex.rxjava3.functions.Predicate {

    /**
     * Never changes after construction; a kind with no case in the method being called falls to
     * that method's default branch, so one number can mean different things in parse, accept,
     * apply and test.
     */
    public final int kind;

    public ProtoAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (kind) {
            case 11 -> {
                    RolloutAssignmentBuilder builder = new RolloutAssignmentBuilder();
                    // Fields may come in any order and unknown names are skipped with skipValue,
                    // so extra JSON properties do not stop parsing; a repeated name overwrites the
                    // earlier value.
                    reader.beginObject();
                    while (reader.hasNext()) {
                        String fieldName = reader.nextName();
                                switch (fieldName) {
                                    case "parameterKey" -> {
                                        String value = reader.nextString();
                                        // A null string is rejected at once with an exception
                                        // naming the field, instead of leaving the builder field
                                        // unset.
                                        if (value == null) {
                                            throw new NullPointerException("Null parameterKey");
                                        }
                                        builder.parameterKey = value;
                                    }
                                    case "rolloutVariant" -> {
                                        // The nested rolloutVariant object must carry both ids;
                                        // the loop reads until the object has no more names, then
                                        // closes it and leaves through the break.
                                        reader.beginObject();
                                        String rolloutId = null;
                                        String variantId = null;
                                        while (true) {
                                            if (reader.hasNext()) {
                                                switch (reader.nextName()) {
                                                    case "rolloutId" -> {
                                                        rolloutId = reader.nextString();
                                                        if (rolloutId == null) {
                                                            throw new NullPointerException("Null rolloutId");
                                                        }
                                                    }
                                                    case "variantId" -> {
                                                        variantId = reader.nextString();
                                                        if (variantId == null) {
                                                            throw new NullPointerException("Null variantId");
                                                        }
                                                    }
                                                    default -> reader.skipValue();
                                                }
                                            } else {
                                                reader.endObject();
                                                // Each missing id is appended with a leading space,
                                                // so an object holding only rolloutId yields "
                                                // variantId" and an IllegalStateException, and
                                                // nothing is stored in the builder.
                                                if (rolloutId == null || variantId == null) {
                                                    StringBuilder missing = new StringBuilder();
                                                    if (rolloutId == null) {
                                                        missing.append(" rolloutId");
                                                    }
                                                    if (variantId == null) {
                                                        missing.append(" variantId");
                                                    }
                                                    throw new IllegalStateException(MessageFormatter.join("Missing required properties:", missing));
                                                }
                                                builder.rolloutVariant = new RolloutVariantData(rolloutId, variantId);
                                                break;
                                            }
                                        }
                                    }
                                    case "templateVersion" -> {
                                        // A long cannot be null, so bit 1 of setFlags is the only
                                        // record that templateVersion was present rather than left
                                        // at 0.
                                        builder.templateVersion = reader.nextLong();
                                        builder.setFlags |= 1;
                                    }
                                    case "parameterValue" -> {
                                        String value2 = reader.nextString();
                                        if (value2 == null) {
                                            throw new NullPointerException("Null parameterValue");
                                        }
                                        builder.parameterValue = value2;
                                    }
                                    default -> reader.skipValue();
                                }
                    }
                    // Closing the outer object before build() leaves the reader just past it,
                    // which a caller parsing an array of these needs for the next element.
                    reader.endObject();
                    return builder.build();
                }
            default -> {
                return JsonParsing.parseFrame(reader);
            }
        }
    }

    /**
     * Static and independent of kind; WindowInsets.CONSUMED is the platform's value for insets
     * that leave nothing for child views to apply.
     */
    public static WindowInsets consumedWindowInsets() {
        return WindowInsets.CONSUMED;
    }

    @Override
    public void accept(Object t) {
        // Kinds 10 and 25 and the default each log one fixed event name; the casts throw
        // ClassCastException when a caller passes the wrong type.
        switch (kind) {
            case 2 -> {
                UpdateResult result = (UpdateResult) t;
            }
            case 10 -> {
                SavedPlace place = (SavedPlace) t;
                    int i = AnalyticsEventBase.DEFAULT_VALUE;
                    Analytics.logEvent("Order_ShortcutClick");
            }
            case 25 -> {
                Address address = (Address) t;
                    Analytics.logEvent("DEV_Geo_Geocode_From_Cache");
            }
            default -> {
                SubscriptionHandle handle = (SubscriptionHandle) t;
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
            }
        }
    }

    @Override
    public Object apply(Object t, Object u) {
                // Returns left OR right, e.g. (false, true) gives true; a true left means the
                // right is never unboxed, but a null left throws NullPointerException.
                Boolean left = (Boolean) t;
                Boolean right = (Boolean) u;
                return left || right;
    }

    @Override
    public boolean test(Object t, Object u) {
        // WaypointPresenter passes new ProtoAdapter(0) to distinctUntilChanged, so a map point
        // with the same latitude and longitude as the previous one is dropped.
        return GeoUtils.sameLatLng((GeoPoint) t, (GeoPoint) u);
    }

    @Override
    public Object apply(Object t) {
        switch (kind) {
            case 1 -> {
                // Kind 1 wraps a location in a new LOCATION-type waypoint with no address, so
                // WaypointPresenter.setWaypoint would leave confirm disabled for it.
                Location2 location = (Location2) t;
                        int i = GeoUtils.MODE;
                        Waypoint waypoint = new Waypoint(LocationType.LOCATION);
                        waypoint.location = location;
                        return waypoint;
            }
            case 4 -> {
                WalletOperationResponse response = (WalletOperationResponse) t;
                    // A failed wallet operation becomes an empty Maybe rather than an error, so
                    // later steps simply get no wallet id; kind 27 does the same.
                    return response.success ? MaybeValue.just(response.walletId) : FlowUtils.wrapMaybe(EmptyMaybe.INSTANCE);
            }
            case 5 -> {
                return MaybeValue.ofNullable((String) ((Optional) t).orElse(null));
            }
            case 6 -> {
                return ((UpdateOrderPassengerMessage) ((PassengerOrder) t).payload).order.orderDetails;
            }
            case 8 -> {
                // Whether saved cards are cached: the wallet's settings show the payments tab for them.
                return !((Collection) t).isEmpty();
            }
            case 13 -> {
                ArrayList hints = ((AutocompleteResponse) t).hints;
                // Only a null hints list gives an empty Maybe; an empty list is still emitted as a
                // value.
                return hints != null ? MaybeValue.just(hints) : FlowUtils.wrapMaybe(EmptyMaybe.INSTANCE);
            }
            case 16 -> {
                Controller controller = (Controller) t;
                        // Kind 16 maps any controller to an already completed Completable, so
                        // whatever subscribes to the result completes at once.
                        return FlowUtils.wrapCompletable(CompletedSource.INSTANCE);
                    }
            case 17 -> {
                return Optional.ofNullable(((PhoneCodeController) t).selectedCountry);
            }
            case 19 -> {
                return MaybeValue.ofNullable((StateResult) ((SimpleEntry) t).value);
            }
            case 20 -> {
                return ((Set) t).contains("STATE_ETA_WITH_DRIVERS_WORKING");
            }
            case 27 -> {
                WalletOperationResponse response2 = (WalletOperationResponse) t;
                    return response2.success ? MaybeValue.just(response2.walletId) : FlowUtils.wrapMaybe(EmptyMaybe.INSTANCE);
            }
            default -> {
                // The default expects a top-up payment order message and wraps its payment order
                // in a new TransactionData.
                return new TransactionData(((ApiUpdateTopUpPaymentOrderMessage) t).paymentOrder);
            }
        }
    }

    @Override
    public boolean test(Object t) {
        switch (kind) {
            case 7 -> {
                // Kind 7 and the default pass a Boolean through; a null element throws
                // NullPointerException on unboxing.
                return (Boolean) t;
            }
            case 9 -> {
                ApiUpdateTopUpPaymentOrderMessage message = (ApiUpdateTopUpPaymentOrderMessage) t;
                    PaymentMethod2 method = message.paymentOrder.methodType;
                    PaymentStatus status = message.paymentOrder.paymentOrderStatus;
                    // Kind 9 passes only PAID or REJECTED orders, so every other status, null
                    // included, is filtered out.
                    return (status == PaymentStatus.PAID || status == PaymentStatus.REJECTED);
            }
            case 18 -> {
                // Kind 18 passes entries whose Integer key is 0; a null key throws
                // NullPointerException.
                return ((Integer) ((SimpleEntry) t).key).intValue() == 0;
            }
            default -> {
                return (Boolean) t;
            }
        }
    }
}
