/*
 * Two mapper steps for a pickup location chosen on the map, both bound to the same controller and
 * location. Kind 0 takes the region info for the location, updates fareLoaded, vehicleValid and
 * serviceAvailable, dispatches the availability state and returns whether the location can be
 * booked. Kind 1 takes that Boolean, pushes it to pickupEnabled and returns a Completable built
 * from a new route item, waiting on its pending resolve when the item has no address.
 * PickupOrderHandler's default apply runs kind 0 and then kind 1.
 */
package app.order.create;

import app.analytics.Analytics;
import app.api2.RegionInfoResponse;
import app.api2.Tariff;
import app.area.ServiceArea;
import services.ServiceLookup;
import availability.AvailabilityState;
import app.booking2.BookingController;
import app.checkout3.MultiFunctionAdapter;
import app.customer.payment.FieldMapper;
import app.functional.ValueMapper;
import app.helpers.OrderHelpers;
import app.logging.Logger2;
import app.messages.Address;
import app.messages.GeoPoint;
import app.messages.Location2;
import app.messages.Waypoint;
import app.navigation.order.RouteItemTask;
import app.ride.ui.OrderEvent;
import app.route.Route;
import app.route.RouteItem;
import app.rx.Completable;
import app.rx.Maybe;
import reactive.completable.EmptyCompletable;
import app.rx.internal.completable.SupplierWrapper;
import app.flow.FlowUtils;
import app.rx.subjects.ResultSubject;
import app.state.StateLoggers;
import app.util4.GeoUtils;

import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

public final class ServiceAvailabilityMapper implements ValueMapper {
    public final int kind;
    public final BookingController presenter;
    public final Location2 location;

    public ServiceAvailabilityMapper(BookingController bookingController, Location2 location2, int i) {
        this.kind = i;
        this.presenter = bookingController;
        this.location = location2;
    }

    @Override // app.functional.ValueMapper
    public final Object apply(Object obj) {
        BookingController bookingController = this.presenter;
        Location2 location2 = this.location;
        switch (this.kind) {
            case 0: {
                RegionInfoResponse regionInfoResponse = (RegionInfoResponse) obj;
                boolean z = bookingController.dropoffRequired;
                List matchingTariffs = app.util6.JsonHelper.matchingTariffs(bookingController.orderStream, ServiceLookup.find(GeoUtils.toLatLng(location2), regionInfoResponse));
                Set set = bookingController.availableTariffIds;
                Logger2 logger = StateLoggers.logger;
                Set hashSet = new HashSet<>();
                // A null tariff list counts as empty. The working zone ids of all matching tariffs
                // are merged into one set, so duplicates collapse.
                for (Iterator iterator = (matchingTariffs == null ? Collections.EMPTY_LIST : matchingTariffs).iterator(); iterator.hasNext();) {
                    Tariff tariff = (Tariff) iterator.next();
                    hashSet.addAll(tariff.workingZoneIds);
                }
                // Example: availableTariffIds {A, B} with tariffs covering {A} and {B} gives
                // fareLoaded true; tariffs covering only {A} give false, and so does an empty
                // match against a non-empty set.
                bookingController.fareLoaded = set.equals(hashSet);
                Collection collection = bookingController.compatibleTypes;
                // Both sides are reduced to sets through FieldMapper(14) and compared, with a null
                // collection or list counting as empty, so order and repeats do not matter.
                bookingController.vehicleValid = (collection == null ? Collections.EMPTY_SET : (Set) collection.stream().map(new FieldMapper(14)).collect(Collectors.toSet())).equals(matchingTariffs == null ? Collections.EMPTY_SET : (Set) matchingTariffs.stream().map(new FieldMapper(14)).collect(Collectors.toSet()));
                GeoPoint latLng = GeoUtils.toLatLng(location2);
                AvailabilityState availabilityState = AvailabilityState.AVAILABLE;
                AvailabilityState availabilityState2 = AvailabilityState.AVAILABLE_ONLY_THIRD_PARTY;
                AvailabilityState serviceState;
                // Null region info yields UNKNOWN. Inside the area, the outOfArea flag picks
                // AVAILABLE_ONLY_THIRD_PARTY over AVAILABLE, and outside it the state is
                // NOT_AVAILABLE.
                if (regionInfoResponse == null) {
                    serviceState = AvailabilityState.UNKNOWN;
                } else {
                    boolean isAvailable = ServiceArea.contains(latLng, regionInfoResponse, z);
                    boolean thirdPartyOnly = regionInfoResponse.outOfArea;
                    if (isAvailable) {
                        serviceState = thirdPartyOnly ? availabilityState2 : availabilityState;
                    } else {
                        serviceState = AvailabilityState.NOT_AVAILABLE;
                    }
                }
                // Both available states count as serviceable.
                bookingController.serviceAvailable = serviceState == availabilityState || serviceState == availabilityState2;
                bookingController.dispatchEvent(OrderEvent.SHOW_SERVICE_AVAILABILITY, serviceState);
                bookingController.refreshState();
                // The result needs all three checks; a third-party-only area still passes the area
                // check when the point lies inside it.
                return bookingController.vehicleValid && bookingController.fareLoaded && ServiceArea.contains(GeoUtils.toLatLng(location2), regionInfoResponse, z);
            }
            default: {
                Route route = bookingController.route;
                Boolean bool = (Boolean) obj;
                boolean booleanValue = bool.booleanValue();
                // The Boolean reaches pickupEnabled before either branch runs, so a false result
                // disables pickup even though no item is created.
                bookingController.pickupEnabled.onNext(bool);
                Address address = null;
                Completable completable;
                if (booleanValue) {
                    Analytics.report("DEV_Geo_Geocode_UX_Pin_Confirm_Pickup");
                    route.getClass();
                    RouteItem createItem = route.createPointItem(GeoUtils.toLatLng(location2));
                    // The new item is applied to the order stream through a RouteItemTask batch
                    // before its resolution is inspected.
                    bookingController.orderStream.runBatch(new RouteItemTask(5, bookingController, createItem));
                    Maybe maybe;
                    if (!createItem.isResolved()) {
                        Waypoint waypoint = createItem.waypoint;
                        // An item without an address waits for it to be resolved
                        if ((waypoint != null ? waypoint.address : address) == null) {
                            // Reuses an existing pendingResolve, or stores a new ResultSubject on
                            // the item, so every later caller waits on the same one.
                            maybe = createItem.pendingResolve;
                            if (maybe == null) {
                                ResultSubject resultSubject = new ResultSubject();
                                maybe = resultSubject;
                                createItem.pendingResolve = resultSubject;
                            }
                        } else {
                            maybe = Maybe.just(createItem);
                        }
                    } else {
                        maybe = Maybe.just(createItem);
                    }
                    MultiFunctionAdapter multiFunctionAdapter = new MultiFunctionAdapter(18);
                    maybe.getClass();
                    completable = FlowUtils.fromSource(new SupplierWrapper(5, maybe, multiFunctionAdapter));
                } else {
                    // For false, the current item is cleared, the quote is emptied and an empty
                    // completable is returned.
                    route.getClass();
                    bookingController.dispatchEvent(OrderEvent.SHOW_CURRENT_ITEM, null);
                    bookingController.onQuoteLoaded(Optional.empty());
                    completable = FlowUtils.fromSource(EmptyCompletable.INSTANCE);
                }
                return completable;
            }
        }
    }
}
