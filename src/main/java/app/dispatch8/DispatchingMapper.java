/*
 * Collects small stream callbacks whose behaviour is picked by a fixed kind, switched on in the
 * two-argument mapper, predicate and one-argument mapper. They cover several jobs: building
 * grouped tariff lists from a place result, classifying throwables by send-error code, unwrapping
 * responses and optionals, and turning image items into pickup effects. The context reader ignores
 * kind and names the device form factor. Each branch casts its inputs to fixed types, so a caller
 * must use the method and input types that match the instance's kind, or unlisted kinds land in a
 * default branch.
 */
package app.dispatch8;

import android.content.Context;

import app.accessor.ItemModel;
import app.api2.OrderDetails;
import app.api2.Passenger;
import app.api2.RegionInfoResponse;
import app.api2.Tariff;
import app.binding.ActivityFieldGetter;
import app.cards.CreditCardItem;
import app.checkout.flow.Controller;
import app.compose.Combiner;
import app.constants.Defaults;
import app.contracts.TextReader;
import app.core3.SystemChangeEvent;
import app.dns.Response;
import app.effects.PickupRequest;
import app.pickup.PickupEffect;
import app.pickup.PickupEvent;
import app.flow.FlowUtils;
import app.functional.BinaryMapper;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.messages.AuthenticationPasswordResponse;
import app.navigation.NavigationInfo;
import app.pending.ResultWrapper;
import pickup.PickupWaypoint;
import app.places.PlaceResult;
import app.presentation.order.ViewFieldMapper;
import time.TimeInfo;
import app.region.RegionAction;
import app.region.RegionEvent;
import app.route.Route;
import app.rx.Single;
import rxutil.SingletonHolder;
import app.sendqueue.SendException;
import app.signup.CodeController;
import app.signup.CodeData;
import app.tariffs.TariffFilter;
import tls.TlsSettings;
import app.trip.state.StatePair;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.views.ViewBinder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Supplier;
import java.util.stream.Collectors;

// Each instance runs the lambda body selected by kind.
public final class DispatchingMapper implements Combiner, ValuePredicate, BinaryMapper, ValueMapper, ViewBinder {
    /**
     * Set once in the constructor and read by every switching method.
     */
    public final int kind;

    public DispatchingMapper(int i) {
        this.kind = i;
    }

    @Override // app.functional.BinaryMapper
    public Object apply(Object obj, Object obj2) {
        switch (this.kind) {
            case 6: {
                // Kinds 6 and 18 receive an entry plus a unit signal and ignore the signal; kind 6
                // returns the entry itself.
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                SingletonHolder unit = (SingletonHolder) obj2;
                return simpleEntry;
            }
            case 11: {
                // Maps a place result and a flag to grouped tariff rows. PlaceResult.EMPTY, or no
                // tariffs from TariffFilter.filter for the place and region, gives the shared
                // empty list. Otherwise the matching tariffs are grouped in a TreeMap, so groups
                // come out in StatePair order, and each map entry is converted by
                // ViewFieldMapper(10).
                PlaceResult placeResult = (PlaceResult) obj;
                Boolean bool = (Boolean) obj2;
                List list;
                if (placeResult == PlaceResult.EMPTY) {
                    list = Collections.EMPTY_LIST;
                } else {
                    RegionInfoResponse regionInfoResponse = placeResult.region;
                    ArrayList filter = TariffFilter.filter(placeResult.place, regionInfoResponse);
                    boolean booleanValue = bool;
                    if (StringUtils.isEmpty(filter)) {
                        list = Collections.EMPTY_LIST;
                    } else {
                        Map map;
                        if (StringUtils.isEmpty(filter)) {
                            map = Collections.EMPTY_MAP;
                        } else {
                            // Groups the matching tariffs by vehicle and tariff type.
                            TreeMap treeMap = new TreeMap();
                            int size = filter.size();
                            for (int i = 0; i < size; i++) {
                                Tariff tariff = (Tariff) filter.get(i);
                                // Whether the flag is true or false, the condition keeps exactly
                                // the tariffs not marked invisibleForCustomers.
                                if (!booleanValue && !tariff.invisibleForCustomers || booleanValue && !tariff.invisibleForCustomers) {
                                    ((List) treeMap.computeIfAbsent(new StatePair(tariff.vehicleType, tariff.tariffType), new ViewFieldMapper(11))).add(tariff);
                                }
                            }
                            map = treeMap;
                        }
                        list = (List) map.entrySet().stream().map(new ViewFieldMapper(10)).collect(Collectors.toList());
                    }
                }
                return list;
            }
            case 12:
                return new SimpleEntry((Optional) obj, (Optional) obj2);
            case 14:
                // The first long is passed first; the entry's value becomes the second long and
                // its key the string.
                return new TimeInfo((Long) obj, (Long) ((SimpleEntry) obj2).value, (String) ((SimpleEntry) obj2).key);
            case 18: {
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                SingletonHolder unit = (SingletonHolder) obj2;
                // Takes the entry key as order details, giving an empty Optional when it is null.
                return Optional.ofNullable((OrderDetails) simpleEntry.key);
            }
            default:
                // Default kinds pair a pickup waypoint with an optional region, the same key and
                // value shape that DispatchingAction's kind 25 mapper reads.
                return new SimpleEntry((PickupWaypoint) obj, (Optional) obj2);
        }
    }

    @Override // app.functional.ValuePredicate
    public boolean test(Object obj) {
        // Kinds 3 and 15 accept only send-error code 4, while kinds 4 and 5 accept code 3 or 4.
        switch (this.kind) {
            case 2:
                return "NAVIGATE_TO_WALLET_TYPE".equals(((NavigationInfo) obj).entries.get("NAVIGATION_INFO_TYPE"));
            case 3:
                return SendException.codeOf((Throwable) obj) == 4;
            case 4: {
                int codeOf = SendException.codeOf((Throwable) obj);
                return codeOf == 4 || codeOf == 3;
            }
            case 5: {
                int codeOf2 = SendException.codeOf((Throwable) obj);
                return codeOf2 == 4 || codeOf2 == 3;
            }
            case 15:
                return SendException.codeOf((Throwable) obj) == 4;
            case 22:
                return ((CreditCardItem) obj).isEnabled;
            default:
                // Default kinds accept only location-provider and network-connection change
                // events.
                return SystemChangeEvent.LOCATION_PROVIDERS == ((SystemChangeEvent) obj) || SystemChangeEvent.NETWORK_CONNECTION_CHANGED == ((SystemChangeEvent) obj);
        }
    }

    @Override // app.functional.ValueMapper
    public Object apply(Object obj) {
        switch (this.kind) {
            case 13: {
                // The order form's loading tags: the union of the tag sets of the combined nodes.
                java.util.Set<Object> tags = new java.util.HashSet<>();
                // Every array element must be a Set; tags shared by several nodes appear once.
                for (Object set : (Object[]) obj) {
                    tags.addAll((java.util.Set) set);
                }
                return tags;
            }
            case 1:
                return (byte[]) obj;
            case 7:
                return ((Response) obj).answers;
            case 8: {
                Route route = ((ResultWrapper) obj).result;
                // A null route becomes Route.EMPTY, so downstream code never receives null.
                return route == null ? Route.EMPTY : route;
            }
            case 9:
                // The order's pickup time, or 0 when the optional is empty.
                return Long.valueOf(((Optional) obj).isPresent() ? ((OrderDetails) ((Optional) obj).get()).pickupTime : 0L);
            case 10:
                // Calls the supplier on every apply and casts its result to Single.
                return (Single) ((Supplier) obj).get();
            case 16:
                return new CodeData((AuthenticationPasswordResponse) obj);
            case 17:
                return ((Optional) obj).map(new ActivityFieldGetter(16));
            case 19:
                return ((Passenger) obj).newbie;
            case 21: {
                SingletonHolder unit = (SingletonHolder) obj;
                // The unit input is only cast; each call builds a new SELECT_REGION event with a
                // null payload.
                return new RegionEvent(RegionAction.SELECT_REGION, null);
            }
            case 23: {
                CodeController codeController = (CodeController) obj;
                return FlowUtils.single(Defaults.EMPTY);
            }
            case 24: {
                Controller controller = (Controller) obj;
                return FlowUtils.single(Defaults.EMPTY);
            }
            case 26:
                return Optional.of((TlsSettings) obj);
            case 28: {
                ItemModel itemModel = (ItemModel) obj;
                // An item whose subtitle has text gives EDIT_IMAGE, otherwise SET_IMAGE; the
                // request carries the item's id and subtitle in both cases.
                return new PickupEffect(StringUtils.hasText(itemModel.subtitle) ? PickupEvent.EDIT_IMAGE : PickupEvent.SET_IMAGE, new PickupRequest(itemModel.id, itemModel.subtitle));
            }
            default:
                // Default kinds wrap a TextReader in a SET_DOCUMENT_IMAGE effect.
                return new PickupEffect(PickupEvent.SET_DOCUMENT_IMAGE, (TextReader) obj);
        }
    }

    @Override // app.views.ViewBinder
    public String extract(Context context) {
        // Ignores kind and checks form factors in a fixed order (television, watch, automotive,
        // embedded), so a device declaring several of them reports the first match. A device
        // declaring none gives an empty string.
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.television")) {
            return "tv";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.watch")) {
            return "watch";
        }
        if (context.getPackageManager().hasSystemFeature("android.hardware.type.automotive")) {
            return "auto";
        }
        return context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
    }
}
