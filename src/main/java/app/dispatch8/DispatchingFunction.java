/*
 * Gathers many small stream callbacks into one class; each instance's fixed kind decides which
 * body several of the interface methods run. The one- and two-argument mappers and both predicates
 * switch on kind. The remaining methods ignore kind: binding wallet rows, reading the app's
 * minimum SDK level, and handing a lookup to the Firebase performance registrar. Every branch
 * casts its inputs to fixed types, so an instance must be called through the method and input
 * types its kind was built for. Unlisted kinds run each method's default branch.
 */
package app.dispatch8;


import app.util4.StringUtils;
import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.perf.FirebasePerfRegistrar;

import app.accessor.ItemModel;
import app.api2.EmailVerificationResponse;
import app.api2.OrderDetails;
import app.api2.RegionInfoResponse;
import app.api2.UpdateOrderStatusResponse;
import app.cards.CreditCardItem;
import parsing.ConfigParser;
import app.constants.Defaults;
import app.contracts.TextReader;
import app.di.ComponentProvider;
import app.dispatch5.DispatchMapper;
import host.HostAddress;
import endpoint.HostPort;
import app.flow.FlowUtils;
import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import json.JsonObject;
import app.logging.Logger2;
import app.log.LoggerHolder;
import app.messages.ContentType;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.Place;
import app.messages.Waypoint;
import app.navigation.NavigationInfo;
import pickup.PickupWaypoint;
import app.places.PlaceLookup;
import app.quota.QuotaRule;
import rxutil.SingletonHolder;
import app.sendqueue.SendException;
import app.sets.SetOps;
import app.signup.CodeData;
import app.util4.GeoUtils;
import app.views.ViewBinder;
import app.wallet.screen.WalletBinding;
import app.wallet.screen.WalletItem;
import app.wallet.view.WalletViewHolder;
import list.diff.FareListSpec;
import list.diff.ResultCallback;
import rxutil.AttachTarget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;

// Each instance runs the lambda body selected by kind.
public final class DispatchingFunction implements
        ComponentProvider, app.functional.ValueMapper, ValuePredicate, app.functional.PairFilter,
        app.functional.BinaryMapper, app.views.ViewBinder, ResultCallback, DispatchMapper {

    /**
     * Chooses the branch in the switching methods; final, so one instance always behaves the same
     * way.
     */
    public final int kind;

    public DispatchingFunction(int i) {
        this.kind = i;
    }

    /**
     * The first argument is not stored; only the kind affects behaviour.
     */
    public DispatchingFunction(Object obj, int i) {
        this.kind = i;
    }

    /**
     * Static and independent of kind; an object of any other type throws ClassCastException.
     */
    public static MeasurementManager asMeasurementManager(Object obj) {
        return (MeasurementManager) obj;
    }

    @Override
    public void attach(AttachTarget target) {
    }

    @Override
    public Object apply(Object o, Object o1) {
        // Every kind needs a Set as the first argument. Kind 12 returns SetOps.union of both sets;
        // other kinds return that same first set instance and ignore the unit argument.
        Set set = (Set) o;
        switch (kind) {
            case 12:
                return app.sets.SetOps.union(set, (Set) o1);
            default: {
                SingletonHolder unit = (SingletonHolder) o1;
                return set;
            }
        }
    }

    @Override
    public void onEvent(Object obj, FareListSpec fareListSpec) {
        // The item's text becomes the auth button label and its visible flag sets the row view's
        // visibility. The spec is cast through WalletBinding to WalletViewHolder, so it must be
        // that holder type.
        WalletItem walletItem = (WalletItem) obj;
        WalletViewHolder walletViewHolder = (WalletViewHolder) ((WalletBinding) fareListSpec);
        walletViewHolder.authButton.setLabel(walletItem.text);
        walletViewHolder.view.setVisible(walletItem.visible);
    }

    @Override
    public String extract(Context context) {
        // Reports minSdkVersion as text, or an empty string when the context has no
        // ApplicationInfo.
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        return applicationInfo != null ? String.valueOf(applicationInfo.minSdkVersion) : "";
    }

    @Override
    public Object lookup(PlaceLookup placeLookup) {
        // Ignores kind; every lookup goes to FirebasePerfRegistrar unchanged.
        return com.google.firebase.perf.FirebasePerfRegistrar.a(placeLookup);
    }

    @Override
    public boolean test(Object obj, Object obj2) {
        switch (kind) {
            case 6: {
                // Two entries match when their key lists pass StringUtils.equalLists with a
                // PairMapper(0) and their values are equal by Objects.equals, which treats two
                // nulls as equal.
                app.util4.SimpleEntry simpleEntry = (app.util4.SimpleEntry) obj;
                app.util4.SimpleEntry simpleEntry2 = (app.util4.SimpleEntry) obj2;
                return app.util4.StringUtils.equalLists((List) simpleEntry.key, (List) simpleEntry2.key, new app.dispatch2.PairMapper(0)) && Objects.equals(simpleEntry.value, simpleEntry2.value);
            }
            default: {
                // Default kinds compare two pickup waypoints by their address locations using
                // GeoUtils.samePoint with false as the flag; a waypoint without an address
                // contributes a null location.
                PickupWaypoint pickupWaypoint = (PickupWaypoint) obj;
                PickupWaypoint pickupWaypoint2 = (PickupWaypoint) obj2;
                Waypoint address = pickupWaypoint.address;
                int zero = GeoUtils.ZERO;
                Location2 location = address != null ? address.location : null;
                Waypoint address2 = pickupWaypoint2.address;
                return GeoUtils.samePoint(location, address2 != null ? address2.location : null, false);
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        switch (kind) {
            case 13: {
                // The order form's loading tags: the union of the tag sets of the combined nodes.
                java.util.Set<Object> tags = new java.util.HashSet<>();
                // Every element must be a Set; tags shared between nodes collapse, so {a, b} and
                // {b, c} give {a, b, c}.
                for (Object set : (Object[]) obj) {
                    tags.addAll((java.util.Set) set);
                }
                return tags;
            }
            case 2: {
                NavigationInfo navigationInfo = (NavigationInfo) obj;
                // The navigation info is only cast; every call yields the shared SingletonHolder
                // instance.
                return SingletonHolder.INSTANCE;
            }
            case 3: {
                Throwable th = (Throwable) obj;
                // Every throwable maps to false.
                return Boolean.FALSE;
            }
            case 7:
                return Optional.of((Location2) obj);
            case 8: {
                // Yields null when the JSON object is null, or when either parsed duration or
                // quota is null or not above zero. Otherwise it builds a QuotaRule from the type
                // mode and the two values.
                JsonObject jsonObject = (JsonObject) obj;
                Object result = null;
                if (jsonObject != null) {
                    Long parseLong = ConfigParser.parseLong(jsonObject.getString("duration", null));
                    Long parseLong2 = ConfigParser.parseLong(jsonObject.getString("quota", null));
                    // Type "end" selects mode 1, and any other type, including a missing one,
                    // selects mode 2. For example, type "end" with duration "60" and quota "5"
                    // gives QuotaRule(1, 60, 5), while quota "0" gives null.
                    int i = !"end".equals(jsonObject.getString("type", null)) ? 2 : 1;
                    if (parseLong != null && parseLong.longValue() > 0 && parseLong2 != null && parseLong2.longValue() > 0) {
                        result = new app.quota.QuotaRule(i, parseLong.longValue(), parseLong2.longValue());
                    }
                }
                return result;
            }
            case 9: {
                // Converts an optional order into one Place per waypoint, kept in waypoint order,
                // each holding the full address and the location converted by GeoUtils.toLatLng. A
                // null waypoint adds a null entry, so list positions still match waypoint
                // positions. An empty optional, a null order or a null waypoint list all give the
                // shared empty list.
                Optional optional = (Optional) obj;
                List list = Collections.EMPTY_LIST;
                if (optional.isPresent()) {
                    OrderDetails orderDetails = (OrderDetails) optional.get();
                    List list2 = null;
                    if (orderDetails != null) {
                        ArrayList waypoints = orderDetails.waypoints;
                        if (waypoints != null) {
                            // Pre-sized to the waypoint count because exactly one element is added
                            // per waypoint.
                            List arrayList = new ArrayList(waypoints.size());
                            int size = waypoints.size();
                            for (int i = 0; i < size; i++) {
                                Waypoint waypoint = (Waypoint) waypoints.get(i);
                                int i2 = GeoUtils.ZERO;
                                Place place;
                                if (waypoint == null) {
                                    place = null;
                                } else {
                                    String fullAddress = waypoint.address != null ? waypoint.address.fullAddress : null;
                                    GeoPoint point = GeoUtils.toLatLng(waypoint.location);
                                    place = new Place();
                                    place.location = point;
                                    place.address = fullAddress;
                                }
                                arrayList.add(place);
                            }
                            list2 = arrayList;
                        }
                    }
                    if (list2 != null) {
                        list = list2;
                    }
                }
                return list;
            }
            case 11: {
                // A resolved server address as the host and port to connect to.
                HostAddress entrySource = (HostAddress) obj;
                return new HostPort(entrySource.resolvedHost(), entrySource.port);
            }
            case 16:
                return new CodeData((EmailVerificationResponse) obj);
            case 17: {
                // Sanitises the optional string, removes every space and keeps at most 19
                // characters. For example, "1234 5678 9012 3456 7890" loses its spaces to 20
                // characters and is cut to "1234567890123456789". When sanitize returns null, the
                // result is an empty Optional.
                String str = (String) ((Optional) obj).orElse(null);
                Logger2 logger = LoggerHolder.instance;
                String cleaned = app.util4.StringUtils.sanitize(str);
                if (cleaned != null) {
                    cleaned = cleaned.replaceAll(" ", "");
                    if (cleaned.length() > 19) {
                        cleaned = cleaned.substring(0, 19);
                    }
                }
                return Optional.ofNullable(cleaned);
            }
            case 18: {
                UpdateOrderStatusResponse response = (UpdateOrderStatusResponse) obj;
                // The response is only cast; every call returns an entry with null key and null
                // value.
                return new app.util4.SimpleEntry(null, null);
            }
            case 23: {
                // The unit input is only type-checked and does not change the result.
                SingletonHolder unit = (SingletonHolder) obj;
                return FlowUtils.single(Defaults.EMPTY);
            }
            case 24:
                return ((CodeData) obj).status;
            case 26:
                return Optional.of((RegionInfoResponse) obj);
            default:
                // Unwraps the optional and casts its content to TextReader; an empty optional
                // throws NoSuchElementException.
                return (TextReader) ((Optional) obj).get();
        }
    }

    @Override
    public boolean test(Object obj) {
        // Kind 4 accepts only throwables whose send-error code is 3, while kinds 5 and 15 accept
        // code 3 or 4.
        switch (kind) {
            case 4:
                return SendException.codeOf((Throwable) obj) == 3;
            case 5: {
                int codeOf = SendException.codeOf((Throwable) obj);
                return codeOf == 4 || codeOf == 3;
            }
            case 15: {
                int codeOf2 = SendException.codeOf((Throwable) obj);
                return codeOf2 == 4 || codeOf2 == 3;
            }
            case 19:
                // Unboxing means a null Boolean throws NullPointerException.
                return ((Boolean) obj).booleanValue();
            case 22:
                // True only for cards that are both disabled and unverified.
                return !((CreditCardItem) obj).isEnabled && !((CreditCardItem) obj).isVerified;
            default:
                // Default kinds accept only items whose content type is IMAGE.
                return ((ItemModel) obj).type == ContentType.IMAGE;
        }
    }
}
