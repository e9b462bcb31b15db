/*
 * Maps one input object to a value chosen by a fixed kind number, so one Function class serves
 * many screens. Most kinds cast the input to a specific activity and return the value of one of
 * its lazy view holders. Kinds 7 to 9 instead derive a currency set, a merchant id set or a nearby
 * service list from a region state. Kinds 24 to 26 build or unwrap a route item comparator. The
 * kind is fixed at construction, so each instance always performs the same extraction.
 */
package app.activity;

import app.emergency.BaseActivity;
import app.flow2.AppModeSource;
import app.presentation.misc.SignInStatusListener;
import app.screen3.StopView;
import app.ui.ConsumerSubscribable;
import app.ui.EnableableView;

import app.api2.CompanyServiceInfo;
import app.api2.RegionInfoResponse;

import app.callbacks.RouteItemComparator;
import app.callbacks.RouteScreen;
import app.checkout2.CheckoutView;
import app.messages.EntityId;
import app.util4.GeoUtils;
import app.util4.SimpleEntry;

import app.widget.AuthButton;
import app.widget.ButtonHolder;
import app.widget.ButtonWidget;
import app.widget.CardView2;

import app.repository.Repository;

import com.lanviren.taxi.android.presentation.view.NotificationDetailsActivity;
import com.lanviren.taxi.android.presentation.view.NotificationsActivity;
import com.lanviren.taxi.android.presentation.view.SignInStatusActivity;
import com.lanviren.taxi.customer.view.CustomerEditPlaceActivity;
import com.lanviren.taxi.customer.view.CustomerEditStopsActivity;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

import region.RegionState;

import services.ServiceLookup;

import app.swipe.DialogView;

import app.lazy.LazyValue;

public final class ActivityFieldExtractor implements Function {
    /**
     * Selects the branch in apply. Values 0 to 28 match explicit cases, and every other value,
     * including negatives, falls to the default branch.
     */
    public final int kind;

    public ActivityFieldExtractor(int i) {
        this.kind = i;
    }

    @Override
    public final Object apply(Object obj) {
        // Each branch casts obj to the type it expects, so an input of the wrong type fails with a
        // ClassCastException instead of returning null.
        switch (this.kind) {
            case 0:
                // Cases 0 to 2 read the notification details screen's title, message and action
                // holders.
                return (AuthButton) ((NotificationDetailsActivity) ((ActivityBinding) obj)).titleLazy.getValue();
            case 1:
                return (AuthButton) ((NotificationDetailsActivity) ((ActivityBinding) obj)).messageLazy.getValue();
            case 2:
                return (ButtonHolder) ((NotificationDetailsActivity) ((ActivityBinding) obj)).actionLazy.getValue();
            case 3:
                // Cases 3 to 6: the edit-place screen's views are Kotlin lazy values (kotlin.Lazy), not LazyValues.
                return (ButtonHolder) ((kotlin.Lazy) ((CustomerEditPlaceActivity) ((CheckoutView) obj)).placeNameLazy).getValue();
            case 4:
                return (ButtonWidget) ((kotlin.Lazy) ((CustomerEditPlaceActivity) ((CheckoutView) obj)).placeAddressLazy).getValue();
            case 5:
                return (ButtonWidget) ((kotlin.Lazy) ((CustomerEditPlaceActivity) ((CheckoutView) obj)).placeNotesLazy).getValue();
            case 6:
                return (ButtonHolder) ((kotlin.Lazy) ((CustomerEditPlaceActivity) ((CheckoutView) obj)).placeSaveLazy).getValue();
            case 7:
                RegionState regionState = (RegionState) obj;
                // getClass() only dereferences regionState here, so a null input throws a
                // NullPointerException before any work is done.
                regionState.getClass();
                // The HashSet collapses repeats: services with currencies A, A and B give a
                // two-element set.
                HashSet hashSet = new HashSet();
                List<CompanyServiceInfo> list = regionState.regionInfo.companyServiceInfos;
                // A missing service list is treated as empty, so the result is an empty set and no
                // error is raised.
                if (list == null) {
                    list = Collections.EMPTY_LIST;
                }
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    // Currencies are added unfiltered, so a null currency becomes a null element
                    // of the set.
                    hashSet.add(((CompanyServiceInfo) iterator.next()).currency);
                }
                return hashSet;
            case 8:
                RegionState regionState2 = (RegionState) obj;
                regionState2.getClass();
                HashSet hashSet2 = new HashSet();
                List<CompanyServiceInfo> list2 = regionState2.regionInfo.companyServiceInfos;
                if (list2 == null) {
                    list2 = Collections.EMPTY_LIST;
                }
                Iterator iterator2 = list2.iterator();
                while (iterator2.hasNext()) {
                    EntityId entityId = ((CompanyServiceInfo) iterator2.next()).merchantId;
                    // Unlike case 7, null merchant ids are skipped, so the set holds only ids that
                    // are present.
                    if (entityId != null) {
                        hashSet2.add(entityId);
                    }
                }
                return hashSet2;
            case 9:
                RegionState regionState3 = (RegionState) obj;
                RegionInfoResponse regionInfoResponse = regionState3.regionInfo;
                // The region's location is converted to a lat-lng point and looked up against the
                // same region info.
                List services = ServiceLookup.find(GeoUtils.toLatLng(regionState3.location), regionInfoResponse);
                // A null lookup result becomes an empty list, so this case never returns null.
                return services == null ? Collections.EMPTY_LIST : services;
            case 10:
                // Cases 10 and 27 get the back handler through BaseActivity.
                return ((BaseActivity) ((AppModeSource) obj)).getBackHandler();
            case 11:
                // Cases 11 to 19 read the sign-in status screen's lazy holders.
                return (AuthButton) ((SignInStatusActivity) ((AppModeSource) obj)).subtitleLazy.getValue();
            case 12:
                return (AuthButton) ((SignInStatusActivity) ((AppModeSource) obj)).titleLazy.getValue();
            case 13:
                return (AuthButton) ((SignInStatusActivity) ((AppModeSource) obj)).descriptionLazy.getValue();
            case 14:
                return (SignInStatusListener) ((SignInStatusActivity) ((AppModeSource) obj)).statusListenerLazy.getValue();
            case 15:
                return (EnableableView) ((SignInStatusActivity) ((AppModeSource) obj)).enabledViewLazy.getValue();
            case 16:
                return (ConsumerSubscribable) ((SignInStatusActivity) ((AppModeSource) obj)).stateLazy.getValue();
            case 17:
                return (AuthButton) ((SignInStatusActivity) ((AppModeSource) obj)).hintLazy.getValue();
            case 18:
                return (ButtonHolder) ((SignInStatusActivity) ((AppModeSource) obj)).primaryButtonLazy.getValue();
            case 19:
                return (ButtonHolder) ((SignInStatusActivity) ((AppModeSource) obj)).secondaryButtonLazy.getValue();
            case 20:
                // Cases 20 to 23 read the notifications screen's holders.
                return (AuthButton) ((NotificationsActivity) ((RouteScreen) obj)).titleLazy.getValue();
            case 21:
                return (DialogView) ((NotificationsActivity) ((RouteScreen) obj)).dialogLazy.getValue();
            case 22:
                return (CardView2) ((NotificationsActivity) ((RouteScreen) obj)).cardLazy.getValue();
            case 23:
                return (AuthButton) ((NotificationsActivity) ((RouteScreen) obj)).emptyLabelLazy.getValue();
            case 24:
                // Case 24 builds a new comparator over the given repository on every call. Cases
                // 25 and 26 read its entry, either directly or from a pair whose key is such a
                // comparator.
                return new RouteItemComparator((Repository) obj);
            case 25:
                return ((RouteItemComparator) obj).entry;
            case 26:
                return ((RouteItemComparator) ((SimpleEntry) obj).key).entry;
            case 27:
                return ((BaseActivity) ((StopView) obj)).getBackHandler();
            case 28:
                // Case 28 and the default branch read the edit-stops screen's holders through
                // LazyValue.
                return (ButtonHolder) ((LazyValue) ((CustomerEditStopsActivity) ((StopView) obj)).stopListLazy).getValue();
            default:
                // Reached for kind 29 and for any other unmatched kind.
                return (ButtonHolder) ((LazyValue) ((CustomerEditStopsActivity) ((StopView) obj)).stopAddLazy).getValue();
        }
    }
}
