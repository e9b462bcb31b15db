/*
 * Bundles many small stream callbacks in one class, with variant choosing the behavior in every
 * method. accept logs one of two analytics events, and the two-argument apply ORs Booleans or
 * builds PointInfo and HttpHeader values. The one-argument apply maps responses and messages, test
 * filters orders, states and payments, a(JsonReader) parses two kinds of record, and then returns
 * a finished task. The same number can mean different things in different methods: 17 reads
 * sendRequested in apply but checks a payment status in test. So each instance must be handed only
 * to the callback kind its variant serves.
 */
package app.checkout3;

import android.util.Base64;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import X4.O0_2;
import app.analytics.Analytics;
import app.api2.ApiPaymentOrder;
import app.api2.ClientEtaMessage;
import app.api2.JoinReferralResponse;
import app.api2.JoinReferralStatus;
import app.api2.OrderStatus;
import app.api2.PaymentStatus;
import app.checkout.flow.MessageSendController;
import app.messages.Address;
import app.messages.Payment;
import app.messages.PlaceDetailsResponse;
import app.order.state.OrderStateSets;
import mappers.ItemMapper;
import app.passenger.PassengerOrder;
import app.request.ExtendedSession;
import app.ride.ui.PointInfo;
import app.trip.state.TripStateSets;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.feed.FeedPage;
import app.http.HttpHeader;
import app.payment5.TransactionData;

public final class MultiFunctionAdapter implements Vh.f_2, Vh.c_2, Vh.i_2, Vh.j_2, app.functional.ValuePredicate, Y4.a_2, SuccessContinuation {
    // selects which of the bundled callbacks this instance performs
    public final int variant;

    public MultiFunctionAdapter(int i) {
        this.variant = i;
    }

    @Override
    public void accept(Object obj) {
        // Variant 0 logs the saved-place pin event, and every other variant logs the
        // server-geocode event.
        switch (this.variant) {
            case 0:
                Analytics.logEvent("DEV_Geo_Geocode_UX_Pin_Saved_Place");
                return;
            default:
                Analytics.logEvent("DEV_Geo_Geocode_Used_On_Server");
                return;
        }
    }

    @Override
    public Object apply(Object obj, Object obj2) {
        switch (this.variant) {
            case 1:
                // Variants 1 to 3 all compute a logical OR of two Boolean inputs, and a null
                // operand fails unboxing.
                boolean left = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(left || ((Boolean) obj2).booleanValue());
            case 2:
                boolean left2 = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(left2 || ((Boolean) obj2).booleanValue());
            case 3:
                boolean left3 = ((Boolean) obj).booleanValue();
                return Boolean.valueOf(left3 || ((Boolean) obj2).booleanValue());
            case 5:
                // Variant 5 casts both inputs to Map and builds an HttpHeader from them;
                // RoutePresenter.applyFilter passes it with its filtered and unfiltered
                // transaction streams.
                return new HttpHeader((Map) obj, (Map) obj2);
            default:
                // The default branch expects a SimpleEntry whose key is a FeedPage (null is
                // handled) and a set of state names.
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                Set<String> set = (Set) obj2;
                FeedPage feedPage = (FeedPage) simpleEntry.key;
                // Checks run in order. WORKING gives PointInfo 2. OK gives 3 with the page's
                // arriveTime, or 1 without a page. A failure state or a missing tariff check gives
                // 1, and anything else gives 2. For example, {"STATE_CHECK_AVAILABLE_TARIFFS_OK"}
                // reaches the last test and yields PointInfo(2, null), while adding
                // "STATE_ETA_WITH_DRIVERS_FAILED" makes it PointInfo(1, null).
                return set.contains("STATE_ETA_WITH_DRIVERS_WORKING") ? new PointInfo(2, null) : set.contains("STATE_ETA_WITH_DRIVERS_OK") ? feedPage == null ? new PointInfo(1, null) : new PointInfo(3, ((ClientEtaMessage) feedPage.message).arriveTime) : (StringUtils.containsAny(set, Arrays.asList("STATE_ETA_WITH_DRIVERS_FAILED", "STATE_ETA_WITH_DRIVERS_FAILED_NO_DRIVERS_FOR_INSTANT_ORDER")) || !set.contains("STATE_CHECK_AVAILABLE_TARIFFS_OK")) ? new PointInfo(1, null) : new PointInfo(2, null);
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (this.variant) {
            case 4:
                JoinReferralResponse joinReferralResult = (JoinReferralResponse) obj;
                // Only a SUCCEEDED response reaches Sh.g_2.j; any other status, null included,
                // returns Z2.g_2.u(di.o_2.a) instead.
                if (joinReferralResult.status != JoinReferralStatus.SUCCEEDED) {
                    return Z2.g_2.u(di.o_2.a);
                }
                return Sh.g_2.j(joinReferralResult);
            case 6:
                // Keeps only the entry's value, cast to Payment; the key is dropped.
                return (Payment) ((SimpleEntry) obj).value;
            case 7:
                // The list is wrapped by Sh.l.t, each item goes through ItemMapper(6), and the
                // mapped stream is handed with ItemReducer(6) to di.m_2.
                Sh.l items = Sh.l.t((List) obj);
                Sh.l mappedItems = Z2.g_2.v(new fi.H_2(items, new ItemMapper(6), 3));
                return Z2.g_2.u(new di.m_2(3, mappedItems, new ItemReducer(6)));
            case 8:
                return Boolean.valueOf(((Optional) obj).isPresent());
            case 10:
                // Variants 10, 14 and 18 ignore their input and return the same Z2.g_2.t(bi.j_2.a)
                // value.
                return Z2.g_2.t(bi.j_2.a);
            case 13:
                Address address = ((PlaceDetailsResponse) obj).address;
                // A response without an address becomes Sh.t_2.d with a RuntimeException rather
                // than a null result.
                return address != null ? Sh.t_2.e(address) : Sh.t_2.d(new RuntimeException("Place details has not been found."));
            case 14:
                return Z2.g_2.t(bi.j_2.a);
            case 17:
                return ((MessageSendController) obj).sendRequested;
            case 16:
            case 26:
                // A top-up order update's payment order (the payment code screen checks it next).
                return ((app.api2.ApiUpdateTopUpPaymentOrderMessage) obj).paymentOrder;
            case 18:
                return Z2.g_2.t(bi.j_2.a);
            case 25:
                // The main screen's price requests go by the point of the route's location.
                return app.util4.GeoUtils.toPoint((app.messages.Location2) obj);
            default:
                // Unmatched variants assume the input is an ExtendedSession; other TransactionData
                // fails the cast.
                return (ExtendedSession) (TransactionData) obj;
        }
    }

    @Override
    public boolean test(Object obj) {
        switch (this.variant) {
            case 0:
                // The place-pick screen's lookup (a maybe's f takes it as a predicate): the address
                // found is logged (accept) and kept.
                accept(obj);
                return true;
            case 24:
                // The main screen keeps a pickup address only when the lookup found one.
                return obj != null;
            case 9:
                // Variant 9 passes only non-empty collections, and a null collection throws.
                return !((Collection) obj).isEmpty();
            case 19:
                OrderStatus rideStatus = ((PassengerOrder) obj).getRideStatus();
                // Passes an order only while its ride status is in TripStateSets.activeStatuses.
                return TripStateSets.activeStatuses.contains(rideStatus);
            case 20:
                // Passes when the state set holds none of OrderStateSets.blockingStates.
                return !StringUtils.containsAny((Set) obj, OrderStateSets.blockingStates);
            case 17:
            case 27:
                PaymentStatus paymentOrderStatus = ((ApiPaymentOrder) obj).paymentOrderStatus;
                // A payment order fails the test while PROCESSING or PROCESSING_3DS; every other
                // status passes, null included.
                return paymentOrderStatus != PaymentStatus.PROCESSING_3DS && paymentOrderStatus != PaymentStatus.PROCESSING;
            default:
                // Any other variant unboxes a Boolean, so a null input throws.
                return ((Boolean) obj).booleanValue();
        }
    }

    @Override
    public Object a(JsonReader reader) throws IOException {
        switch (this.variant) {
            // Variant 11 reads a filename string and Base64 contents (decoded with NO_WRAP) in any
            // key order, and unknown keys are skipped.
            case 11:
                String name = null;
                byte[] bytes = null;
                reader.beginObject();
                while (reader.hasNext()) {
                    String nextName = reader.nextName();
                    if (nextName.equals("filename")) {
                        name = reader.nextString();
                        if (name == null) {
                            throw new NullPointerException("Null filename");
                        }
                    } else if (nextName.equals("contents")) {
                        // Base64.decode throws IllegalArgumentException on malformed input, which
                        // ends the parse with that exception instead of the missing-property one.
                        bytes = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                        if (bytes == null) {
                            throw new NullPointerException("Null contents");
                        }
                    } else {
                        reader.skipValue();
                    }
                }
                reader.endObject();
                if (name != null && bytes != null) {
                    return new X4.H_2(name, bytes);
                }
                // Both fields are required; the builder collects each missing name, giving "
                // filename contents" when the object had neither, and it goes with the prefix to
                // O2.m_2.m.
                StringBuilder sb = new StringBuilder();
                if (name == null) {
                    sb.append(" filename");
                }
                if (bytes == null) {
                    sb.append(" contents");
                }
                throw new IllegalStateException(O2.m_2.m("Missing required properties:", sb));
            // Every other variant reads a record with baseAddress, size and name, plus an optional
            // uuid.
            default:
                reader.beginObject();
                long baseAddress = 0;
                String name2 = null;
                String uuid = null;
                long size = 0;
                // bit 1: baseAddress read, bit 2: size read
                byte setFlags = 0;
                while (reader.hasNext()) {
                    String nextName2 = reader.nextName();
                    switch (nextName2) {
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            setFlags = (byte) (setFlags | 1);
                            break;
                        case "size":
                            size = reader.nextLong();
                            setFlags = (byte) (setFlags | 2);
                            break;
                        case "name":
                            name2 = reader.nextString();
                            if (name2 == null) {
                                throw new NullPointerException("Null name");
                            }
                            break;
                        case "uuid":
                            // The uuid is Base64-decoded and turned into a String with charset
                            // O0_2.a; leaving it out is allowed, so it may stay null.
                            uuid = new String(Base64.decode(reader.nextString(), Base64.NO_WRAP), O0_2.a);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // baseAddress and size are primitives for which 0 is a valid reading, so only
                // setFlags tells a present value from an absent one.
                if (setFlags == 3 && name2 != null) {
                    return new X4.T_2(baseAddress, size, name2, uuid);
                }
                // Example: {"baseAddress": 4096, "name": "x"} leaves setFlags at 1, so the message
                // lists only " size".
                StringBuilder sb2 = new StringBuilder();
                if ((setFlags & 1) == 0) {
                    sb2.append(" baseAddress");
                }
                if ((setFlags & 2) == 0) {
                    sb2.append(" size");
                }
                if (name2 == null) {
                    sb2.append(" name");
                }
                throw new IllegalStateException(O2.m_2.m("Missing required properties:", sb2));
        }
    }

    @Override
    public Task then(Object obj) {
        // Ignores its input and returns an already completed Task whose result is null.
        return Tasks.forResult(null);
    }
}
