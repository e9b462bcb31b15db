/*
 * Bundles many small stream callbacks into one class whose instances choose their behaviour from
 * the kind fixed at construction. Most interface methods switch on kind, but accept and the
 * two-argument test ignore it. Each branch casts its arguments to fixed types, and unlisted kinds
 * fall to the default branch, so callers must pair an instance with the method and input types its
 * kind expects or get a ClassCastException. Kind is the only state and never changes after
 * construction, so an instance behaves the same on every call.
 */
package app.dispatch8;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.abt.component.AbtRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import app.api2.OrderDetails;
import app.api2.PaymentType;
import app.api2.RegionInfoResponse;
import app.auth.PermitHolder;
import app.checkout.flow.MergeAccountPresenter;
import app.constants.Defaults;
import app.dispatch5.DispatchMapper;
import app.errors.ValidationException;
import app.intents.OrderEffect;
import app.intents.OrderEvent;
import app.fallback.Fallback;
import app.feed.FeedPage;
import app.flow.FlowUtils;
import text.MessageFormatter;
import app.functional.BinaryMapper;
import app.functional.PairFilter;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.functional.ValuePredicate;
import app.hosts.HostRecord;
import app.media.MediaPart;
import app.messages.AuthenticateResponse;
import app.messages.EntityId;
import app.messages.Waypoint;
import app.navigation.NavigationInfo;
import order.create.CreateOrderData;
import app.pair.HostPair;
import app.phone2.PhoneCode;
import pickup.PickupWaypoint;
import app.places.PlaceLookup;
import app.places.PlaceResult;
import app.rx.Observable;
import app.rx.Observable2;
import rxutil.SingletonHolder;
import app.sendqueue.SendException;
import app.signup.CodeData;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;
import app.util4.StringUtils;
import app.views.ViewBinder;
import net.rentarex.NetworkRequestOptions;
import payment4.PaymentDetails;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

// Each instance runs the lambda body selected by kind.
public final class DispatchingAction implements ValuePredicate, app.functional.ValueMapper, BinaryMapper, DispatchMapper, app.functional.ValueConsumer, app.views.ViewBinder, app.functional.PairFilter {
    /**
     * Selects the branch that the switching methods run; final, so it is fixed for the instance's
     * lifetime.
     */
    public final int kind;

    public DispatchingAction(int i) {
        this.kind = i;
    }

    /**
     * The first argument is ignored and only the kind is kept, so both constructors give identical
     * objects for the same kind.
     */
    public DispatchingAction(Object obj, int i) {
        this.kind = i;
    }

    /**
     * Static and independent of kind; returns the MeasurementManager class literal.
     */
    public static Class measurementManagerClass() {
        return MeasurementManager.class;
    }

    @Override // app.functional.ValueConsumer
    public void accept(Object obj) {
        // The pair's first element is the resolved host list and the second is the record it was
        // resolved for. An empty list fails with a ValidationException naming the record's host;
        // otherwise the call has no effect.
        HostPair hostPair = (HostPair) obj;
        List hosts = (List) hostPair.first;
        HostRecord hostRecord = (HostRecord) hostPair.second;
        if (StringUtils.isEmpty(hosts)) {
            throw new ValidationException(MessageFormatter.format("Result hosts are empty for: ", hostRecord.host, "."));
        }
    }

    @Override // app.functional.ValueMapper
    public Object apply(Object obj) {
        // Kind 13 is the only branch here that takes an array; every unlisted kind reaches the
        // default branch and must receive a List whose first element is a MediaPart.
        switch (this.kind) {
            case 13:
                // The order form's first group of node values, in combine order, for the draft builder.
                return java.util.Arrays.asList((Object[]) obj);
            case 2: {
                Map map = ((NavigationInfo) obj).entries;
                // The four wallet values are read from the navigation entries by key; the
                // payment-type string goes through PaymentType.valueOf, so it must be present and
                // name a valid value.
                return new PaymentDetails((String) map.get("NAVIGATE_TO_WALLET_ID_KEY"), PaymentType.valueOf((String) map.get("NAVIGATE_TO_WALLET_API_PAYMENT_TYPE")), (String) map.get("NAVIGATE_TO_WALLET_MONEY_AMOUNT"), (String) map.get("NAVIGATE_TO_WALLET_PAYMENT_ORDER_KEY"));
            }
            case 4:
                return ((AuthenticateResponse) obj).result;
            case 6:
                return new PermitHolder((EntityId) obj);
            case 15: {
                // The presenter is only cast as a type check; its state has no effect on the
                // result.
                MergeAccountPresenter presenter = (MergeAccountPresenter) obj;
                return FlowUtils.single(Defaults.EMPTY);
            }
            case 16:
                return ((CodeData) obj).status;
            case 18:
                // A null page becomes an empty Optional, whereas kind 21 uses Optional.of and so
                // throws NullPointerException on null.
                return Optional.ofNullable((FeedPage) obj);
            case 21:
                return Optional.of((NetworkRequestOptions) obj);
            case 24:
                return ((CodeData) obj).status;
            case 25: {
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                // The entry key is a pickup waypoint and the value is an optional region. The
                // result is PlaceResult.EMPTY unless the waypoint, its address and that address's
                // location are all set and the region is present. For example, a waypoint with no
                // address gives EMPTY even when the region is known.
                PickupWaypoint pickupWaypoint = (PickupWaypoint) simpleEntry.key;
                PlaceResult placeResult = PlaceResult.EMPTY;
                if (pickupWaypoint != null) {
                    Waypoint waypoint = pickupWaypoint.address;
                    if (waypoint != null && waypoint.location != null) {
                        RegionInfoResponse regionInfoResponse = (RegionInfoResponse) ((Optional) simpleEntry.value).orElse(null);
                        return regionInfoResponse != null ? Observable2.just(new PlaceResult(GeoUtils.markerToLatLng(pickupWaypoint.address), regionInfoResponse)) : Observable2.just(placeResult);
                    }
                }
                return Observable2.just(placeResult);
            }
            default: {
                // Emits the first media part's bytes, or Fallback.VALUE when the list is empty or
                // that part's data is null or zero-length; parts after the first are never read.
                List list = (List) obj;
                boolean isEmpty = StringUtils.isEmpty(list);
                Fallback fallback = Fallback.VALUE;
                Observable result;
                if (isEmpty) {
                    result = Observable.just(fallback);
                } else {
                    byte[] data = ((MediaPart) list.get(0)).data;
                    result = data != null && data.length != 0 ? Observable.fromBytes(data) : Observable.just(fallback);
                }
                return result;
            }
        }
    }

    @Override // app.views.ViewBinder
    public String extract(Context context) {
        // Kind 19 reports the app's targetSdkVersion as text, for example "34"; any other kind
        // reports the installer package name after passing it through FirebaseCommonRegistrar.a.
        // Both give an empty string when the value is unavailable.
        switch (this.kind) {
            case 19: {
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                return applicationInfo != null ? String.valueOf(applicationInfo.targetSdkVersion) : "";
            }
            default: {
                // PackageManager returns null here when no installer is recorded for the package,
                // which leads to the empty-string result.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                return installerPackageName != null ? FirebaseCommonRegistrar.a(installerPackageName) : "";
            }
        }
    }

    @Override // app.dispatch5.DispatchMapper
    public Object lookup(PlaceLookup placeLookup) {
        // Kind 7 hands the lookup to FirebaseInstallationsRegistrar and any other kind hands it to
        // AbtRegistrar, with the lookup passed unchanged.
        switch (this.kind) {
            case 7:
                return FirebaseInstallationsRegistrar.a(placeLookup);
            default:
                return AbtRegistrar.a(placeLookup);
        }
    }

    @Override // app.functional.PairFilter
    public boolean test(Object obj, Object obj2) {
        // Ignores kind: two phone codes match when their code fields are equal, and a null code on
        // the first argument throws NullPointerException.
        PhoneCode phoneCode = (PhoneCode) obj;
        PhoneCode phoneCode2 = (PhoneCode) obj2;
        return phoneCode.code.equals(phoneCode2.code);
    }

    @Override // app.functional.ValuePredicate
    public boolean test(Object obj) {
        switch (this.kind) {
            case 1:
                // Putting the constant first makes a missing NAVIGATION_INFO_TYPE entry yield
                // false rather than throw.
                return "NAVIGATE_TO_NOTIFICATION_CENTER_TYPE".equals(((NavigationInfo) obj).entries.get("NAVIGATION_INFO_TYPE"));
            case 3:
                return SendException.codeOf((Throwable) obj) == 3;
            default:
                // Default kinds accept only a non-empty Optional.
                return ((Optional) obj).isPresent();
        }
    }

    @Override // app.functional.BinaryMapper
    public Object apply(Object obj, Object obj2) {
        // Kinds 5, 8 and 11 only pair their arguments in the order given; kind 8 puts the Optional
        // first and the List second.
        switch (this.kind) {
            case 5:
                return new SimpleEntry((List) obj, (Long) obj2);
            case 8:
                return new HostPair((Optional) obj, (List) obj2);
            case 11:
                return new SimpleEntry((Optional) obj, (OrderDetails) obj2);
            case 12: {
                Set set = (Set) obj;
                String str = (String) obj2;
                // Copying leaves the input set unmodified: {a} with "b" gives {a, b}, and {a} with
                // "" gives a copy of {a}. A null string is not equal to "", so it is added as a
                // null element.
                HashSet hashSet = new HashSet(set);
                // This compares contents, so any empty string is skipped.
                if (!"".equals(str)) {
                    hashSet.add(str);
                }
                return hashSet;
            }
            case 17: {
                SimpleEntry simpleEntry = (SimpleEntry) obj;
                Optional optional = (Optional) obj2;
                Optional.ofNullable((FeedPage) simpleEntry.key);
                // The order details in the entry value become an empty Optional when null, and the
                // second argument is passed through as given.
                return new CreateOrderData(Optional.ofNullable((OrderDetails) simpleEntry.value), optional);
            }
            default: {
                // The unit argument is only cast as a type check; the effect is CONFIRM_DELETE
                // carrying the optional's value, or null when the optional is empty.
                SingletonHolder unit = (SingletonHolder) obj;
                return new OrderEffect(OrderEvent.CONFIRM_DELETE, ((Optional) obj2).orElse(null));
            }
        }
    }
}
