/*
 * Fills many callback roles in one class: the constructor's kind picks the branch inside parse,
 * accept, both apply methods and test, while onEvent, onResult, create and mapTriple ignore it.
 * parse reads build-id entries (kind 10) or thread entries whose frames array is parsed element by
 * element through ProtoAdapter(12). The other methods log referral and geocoding events, combine
 * pairs of values, copy a status item onto a list row, switch FeatureState on or off, build a
 * UserAgentBuilder from all registered version entries, and map points, referral responses and
 * payment messages into waypoints, Optionals, Singles and payment data.
 */
package app.checkout3;

import app.home.HomeActions;
import app.home.StatusItem;

import android.util.JsonReader;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Optional;
import java.util.Set;

import app.analytics.AnalyticsEventBase;
import app.analytics.AnalyticsEventSetter;
import app.api2.ApiUpdateTopUpPaymentOrderMessage;
import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.checkout.flow.PhoneCodeController;
import app.customer.list.ContentItemHolder;
import app.dispatch5.InstanceFactory;
import app.dispatch5.Qualifier;
import app.functional.BinaryMapper;
import app.functional.TripleMapper;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.messages.EntityId;
import app.messages.GeoPoint;
import app.messages.LocationType;
import app.messages.AddAppFeedbackResponse;
import app.messages.Waypoint;
import app.passenger.PassengerOrder;
import app.payment5.TransactionData;
import app.ride.ui.CollectionPair;
import app.rx.Single2;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import disposables.SubscriptionHandle;
import features.FeatureState;
import list.diff.FareListSpec;
import list.diff.ResultCallback;
import places.ComponentResolver;
import report.BuildIdEntry;
import report.ThreadEntry;
import reporting.Reporter;
import reportjson.JsonObjectParser;
import reportjson.JsonParsing;
import guard.ReflectionGuard;
import text.MessageFormatter;
import app.analytics.Analytics;
import versions.ErrorConsumer;
import versions.UserAgentBuilder;
import versions.VersionEntry;
import wallet.PaymentData;

// Shared callback implementation; kind selects which behaviour runs.
public final class ReferralAdapter implements ValueMapper, ValueConsumer, BinaryMapper, TripleMapper, ResultCallback, JsonObjectParser, InstanceFactory, Reporter, ValuePredicate, Vh.i_2 {

    /**
     * Fixed per instance; WaypointPresenter uses kind 0, whose apply turns a map point into a
     * POINT_ON_MAP waypoint.
     */
    public final int kind;

    public ReferralAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object parse(JsonReader reader) throws IOException {
        switch (kind) {
            case 10 -> {
                    // Kind 10: the three string fields may appear in any order, later duplicates
                    // overwrite earlier ones, and unknown names are skipped.
                    reader.beginObject();
                    String arch = null;
                    String libraryName = null;
                    String buildId = null;
                    while (reader.hasNext()) {
                        String fieldName = reader.nextName();
                                switch (fieldName) {
                                    case "arch" -> {
                                        arch = reader.nextString();
                                        if (arch == null) {
                                            throw new NullPointerException("Null arch");
                                        }
                                    }
                                    case "libraryName" -> {
                                        libraryName = reader.nextString();
                                        if (libraryName == null) {
                                            throw new NullPointerException("Null libraryName");
                                        }
                                    }
                                    case "buildId" -> {
                                        buildId = reader.nextString();
                                        if (buildId == null) {
                                            throw new NullPointerException("Null buildId");
                                        }
                                    }
                                    default -> reader.skipValue();
                                }
                    }
                    reader.endObject();
                    // Checked only after the whole object is consumed, so the reader is past it
                    // even when this throws; e.g. an object with just arch lists " libraryName
                    // buildId" as missing.
                    if (arch == null || libraryName == null || buildId == null) {
                        StringBuilder missing = new StringBuilder();
                        if (arch == null) {
                            missing.append(" arch");
                        }
                        if (libraryName == null) {
                            missing.append(" libraryName");
                        }
                        if (buildId == null) {
                            missing.append(" buildId");
                        }
                        throw new IllegalStateException(MessageFormatter.join("Missing required properties:", missing));
                    }
                    return new BuildIdEntry(arch, libraryName, buildId);
                }
            default -> {
                    reader.beginObject();
                    String name = null;
                    // importance is a primitive whose default 0 is also a valid value, so bit 1 of
                    // setFlags records whether it was read.
                    int importance = 0;
                    byte setFlags = 0;
                    List frames = null;
                    while (reader.hasNext()) {
                        String fieldName2 = reader.nextName();
                                switch (fieldName2) {
                                    case "importance" -> {
                                        int value = reader.nextInt();
                                        setFlags |= 1;
                                        importance = value;
                                    }
                                    case "name" -> {
                                        name = reader.nextString();
                                        if (name == null) {
                                            throw new NullPointerException("Null name");
                                        }
                                    }
                                    case "frames" -> {
                                        // ProtoAdapter has no parse case for 12, so each array
                                        // element goes to JsonParsing.parseFrame.
                                        frames = JsonParsing.parseArray(reader, new ProtoAdapter(12));
                                        if (frames == null) {
                                            throw new NullPointerException("Null frames");
                                        }
                                    }
                                    default -> reader.skipValue();
                                }
                    }
                    reader.endObject();
                    // Only bit 1 is ever set, so setFlags != 1 means importance was absent; e.g.
                    // {"name":"main","frames":[]} fails with " importance" listed.
                    if (setFlags != 1 || name == null || frames == null) {
                        StringBuilder missing2 = new StringBuilder();
                        if (name == null) {
                            missing2.append(" name");
                        }
                        if ((setFlags & 1) == 0) {
                            missing2.append(" importance");
                        }
                        if (frames == null) {
                            missing2.append(" frames");
                        }
                        throw new IllegalStateException(MessageFormatter.join("Missing required properties:", missing2));
                    }
                    return new ThreadEntry(importance, name, frames);
                }
        }
    }

    @Override
    public void accept(Object t) {
        switch (kind) {
            case 1 -> {
                SubscriptionHandle handle = (SubscriptionHandle) t;
                Analytics.logEvent("DEV_Geo_Geocode_UX_Pin_Edit_Waypoint");
            }
            case 4 -> {
                // Kind 4 logs the success event only for SUCCEEDED; any other status, null
                // included, logs the error event, the response going along in an
                // AnalyticsEventSetter with selector 0 or 1.
                JoinReferralResponse response = (JoinReferralResponse) t;
                        int i = AnalyticsEventBase.DEFAULT_VALUE;
                        if (response.status == JoinReferralStatus.SUCCEEDED) {
                            Analytics.logEventWithParams("Wallet_CouponActivationSuccess", new AnalyticsEventSetter(response, 0));
                        } else {
                            Analytics.logEventWithParams("Wallet_CouponActivationError", new AnalyticsEventSetter(response, 1));
                        }
            }
            default -> {
                SubscriptionHandle handle = (SubscriptionHandle) t;
                // Kind 1 and the default each log one fixed geocoding event name.
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Platform");
            }
        }
    }

    @Override
    public Object apply(Object t, Object u) {
        switch (kind) {
            case 5 -> {
                // Kind 5 pairs an entity id with a string as key and value of a SimpleEntry.
                return new SimpleEntry((EntityId) t, (String) u);
            }
            case 6 -> {
                // Kind 6 keeps the smaller of two longs, e.g. (1500, 900) gives 900; a null
                // argument throws NullPointerException on unboxing.
                return Math.min(((Long) t).longValue(), ((Long) u).longValue());
            }
            default -> {
                Boolean left = (Boolean) t;
                Boolean right = (Boolean) u;
                // The default ORs two Booleans; a true left side means the right is never unboxed.
                return left || right;
            }
        }
    }

    @Override
    public void onEvent(Object obj, FareListSpec fareListSpec) {
        StatusItem status = (StatusItem) obj;
        // The spec is assumed to be a ContentItemHolder (the home screen's place row); any other type throws ClassCastException.
        ContentItemHolder contentBinder = (ContentItemHolder) (HomeActions) fareListSpec;
        // Message and level are both copied on every event, so the row always shows the latest
        // status item.
        String message = status.message;
        contentBinder.setMessage(message);
        contentBinder.setLevel(status.level);
    }

    @Override
    public void onResult(boolean enabled) {
        // Writes the flag into FeatureState.active unless ReflectionGuard reports FeatureState
        // blocked; any Throwable from the write goes to ReflectionGuard.handle instead of reaching
        // the caller. The two branches differ only in the value written.
        if (enabled) {
            FeatureState instance = FeatureState.INSTANCE;
            if (!ReflectionGuard.isBlocked(FeatureState.class)) {
                try {
                    FeatureState.active.set(true);
                } catch (Throwable th) {
                    ReflectionGuard.handle(th, FeatureState.class);
                }
            }
        } else {
            FeatureState instance = FeatureState.INSTANCE;
            if (!ReflectionGuard.isBlocked(FeatureState.class)) {
                try {
                    FeatureState.active.set(false);
                } catch (Throwable th2) {
                    ReflectionGuard.handle(th2, FeatureState.class);
                }
            }
        }
    }

    @Override
    public Object create(ComponentResolver resolver) {
        // Collects every VersionEntry bound under that qualifier; the set may be empty and is
        // handed to the builder.
        Set versions = resolver.getAll(Qualifier.of(VersionEntry.class));
        ErrorConsumer registry = ErrorConsumer.instance;
        // Lazily creates the shared ErrorConsumer: the unlocked read skips the lock once an
        // instance exists, and the re-read under the class lock stops two threads that both saw
        // null from each creating one.
        if (registry == null) {
            synchronized (ErrorConsumer.class) {
                registry = ErrorConsumer.instance;
                if (registry == null) {
                    registry = new ErrorConsumer(0);
                    ErrorConsumer.instance = registry;
                }
            }
        }
        return new UserAgentBuilder(versions, registry);
    }

    @Override
    public Object mapTriple(Object t, Object u, Object v) {
        // Bundles two collections and a flag into one CollectionPair.
        return new CollectionPair((Collection) t, (Collection) u, (Boolean) v);
    }

    @Override
    public boolean test(Object obj) {
        switch (kind) {
            case 18 -> {
                // Kind 18 passes orders that have started; kind 28 and the default pass a Boolean
                // through, throwing on null.
                return ((PassengerOrder) obj).hasStarted();
            }
            case 28 -> {
                return (Boolean) obj;
            }
            default -> {
                return (Boolean) obj;
            }
        }
    }

    @Override
    public Object apply(Object t) {

        switch (kind) {
            case 0 -> {
                GeoPoint point = (GeoPoint) t;
                        int i = GeoUtils.MODE;
                        Waypoint waypoint = new Waypoint(LocationType.POINT_ON_MAP);
                        // The location is a new point made from the map point by
                        // GeoUtils.newPointAt with 0.0f; no address is set yet.
                        waypoint.location = GeoUtils.newPointAt(point, 0.0f);
                        return waypoint;
            }
            case 2 -> {
                // Kind 2 uses Optional.of, so a null string throws NullPointerException instead of
                // giving an empty Optional.
                return Optional.of((String) t);
            }
            case 3 -> {
                return !((Collection) t).isEmpty();
            }
            case 7 -> {
                JoinReferralResponse response = (JoinReferralResponse) t;

                        // Kind 7 turns any non-SUCCEEDED referral response into a failing Single
                        // with a fixed message, so a chain built on it reaches its error path;
                        // success passes the response through.
                        return response.status != JoinReferralStatus.SUCCEEDED ? Single2.error(new Throwable("Not succeed status of referral response.")) : Single2.just(response);
        }
            case 13 -> {
                return ((AddAppFeedbackResponse) t).success;
            }
            case 16 -> {
                // Kinds 16 and 17 behave alike: an empty Optional when no country is selected.
                return Optional.ofNullable(((PhoneCodeController) t).selectedCountry);
            }
            case 17 -> {
                return Optional.ofNullable(((PhoneCodeController) t).selectedCountry);
            }
            case 19 -> {
                return GeoUtils.newPointAt((GeoPoint) t, 0.0f);
            }
            case 26 -> {
                // Kind 26 unwraps the payment order from a top-up message.
                return ((ApiUpdateTopUpPaymentOrderMessage) t).paymentOrder;
                    }
            default -> {
                // The default returns the same object typed as PaymentData; anything that is not a
                // TransactionData throws ClassCastException.
                return (PaymentData) (TransactionData) t;
            }
        }
    }
}
