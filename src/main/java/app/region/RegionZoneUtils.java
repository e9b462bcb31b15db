/*
 * Reads the company zones (companyServiceInfos) from a region response and checks them against a
 * geographic point. Point matching goes through one of two paths: StringUtils.anyMatch with a
 * TripStatePredicate over a zone's workingZones, or JsonArrayUtils.isAvailable for one tariff
 * inside a zone. The aggregating methods return null instead of an empty list when nothing
 * matches, so callers must handle null. The only shared state is the static logger.
 */
package app.region;

import app.map.overlay.ConditionPredicate;

import app.api2.CompanyServiceInfo;
import app.api2.ExtendedTariff;
import app.api2.PaymentMethod;
import app.messages.PaymentMethodType;
import app.api2.RegionInfoResponse;
import app.api2.Tariff;

import app.messages.Currency2;
import app.messages.EntityId;
import app.messages.GeoPoint;

import app.trip.state.TripStatePredicate;

import app.util4.StringUtils;

import app.logging.Logger2;

import app.json.JsonArrayUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.stream.Collectors;

/*
 * Collection of methods for checking availability of service in region and aggregating
 * different types of data from region response.
 */
public abstract class RegionZoneUtils {
    /**
     * Used only by getZones to record a null response.
     */
    public static final Logger2 LOG = Logger2.getLogger(RegionZoneUtils.class);

    /**
     * Returns the response's own list reference, which may itself be null; a null response is
     * logged as an IllegalArgumentException that is never thrown, and the method returns null.
     */
    public static ArrayList getZones(RegionInfoResponse regionInfoResponse) {
        if (null == regionInfoResponse) {
            IllegalArgumentException warn = new IllegalArgumentException("Incorrect input parameter for getZones: regionInfoResponse = null.");
            LOG.logException(warn);
            return null;
        }
        return regionInfoResponse.companyServiceInfos;
    }

    /**
     * Builds the union of paymentGatewayIds across every zone whose working zones match the point;
     * zones A {g1, g2} and B {g2, g3} both matching give three ids, in HashSet order and not in
     * response order.
     */
    public static ArrayList collectAllowedTypes(GeoPoint inp, RegionInfoResponse regionInfoResponse) {
        List dataKeywords = getZones(regionInfoResponse);
        HashSet allowedTypes = new HashSet();
        // A null response or null zone list is treated as empty, which leads to the null return
        // below.
        if (null == dataKeywords) {
            dataKeywords = Collections.EMPTY_LIST;
        }

        CompanyServiceInfo companyWithService;
        for(Iterator zoneIterator = dataKeywords.iterator(); zoneIterator.hasNext(); ) {
            companyWithService = (CompanyServiceInfo)zoneIterator.next();
            List workingZones = companyWithService.workingZones;
            // A new predicate is built from the point for each zone and tested against that zone's
            // workingZones.
            TripStatePredicate money = new TripStatePredicate(inp, 0);
            if (StringUtils.anyMatch(workingZones, money)) {
                ArrayList amount = companyWithService.paymentGatewayIds;
                if (null != amount) {
                    allowedTypes.addAll(amount);
                }
            }
        }

        // An empty union returns null rather than an empty list.
        if (allowedTypes.isEmpty()) {
            return null;
        } else {
            return new ArrayList(allowedTypes);
        }
    }



    /**
     * Turns every tariff that is available at the point into an ExtendedTariff, which joins the
     * tariff's own fields with its zone's company, currency, gateway, merchant, pinning and
     * payment-method data; it returns null when no tariff qualifies.
     */
    public static ArrayList buildAccountProducts(GeoPoint whichPoint, RegionInfoResponse regionResponse) {
        // Get company zones from region service response
        ArrayList companyZones = RegionZoneUtils.getZones(regionResponse);

        ArrayList tariffsFromZones = new ArrayList();

        // If the zone list fails this check, no products are built and the method returns null.
        if (StringUtils.isNotEmpty(companyZones)) {
            Iterator zoneIterator = companyZones.iterator();

            while (zoneIterator.hasNext()) {
                CompanyServiceInfo zone = (CompanyServiceInfo) zoneIterator.next();

                ArrayList pinnedTypes = zone.pinnedVehicleTypes;
                if (null == pinnedTypes) {
                    pinnedTypes = new ArrayList();
                }

                // Vehicle types listed as pinned for this zone; a tariff is marked pinned below
                // when its vehicleType is in this set.
                HashSet pinnedTariffs = new HashSet(pinnedTypes);
                // A zone with null tariffs contributes no products.
                Iterator tariffIterator = (null == zone.tariffs ? Collections.EMPTY_LIST : zone.tariffs).iterator();
                while (tariffIterator.hasNext()) {
                    Tariff tariff = (Tariff) tariffIterator.next();

                    // Only tariffs available at the given point are turned into products
                    if (JsonArrayUtils.isAvailable(whichPoint, zone.workingZones, tariff)) {
                        // Copy information from company zone to the tariff
                        EntityId companyId = zone.companyId;
                        String companyName = zone.companyName;
                        Currency2 currency = zone.currency;

                        // Get payment and gateways info

                        Collection paymentMethods = zone.paymentMethods;
                        if (null == paymentMethods) {
                            paymentMethods = new ArrayList();
                        }

                        // The zone's payment methods that pass ConditionPredicate(14); these are
                        // used only when the tariff lists CORPORATE_ACCOUNT.
                        List corporateMethods = (List) paymentMethods.stream().filter(new ConditionPredicate(14)).collect(Collectors.toList());

                        // Field assignment copies references, so list fields such as features,
                        // tariffDocuments and workingZoneIds are shared with the source Tariff,
                        // not duplicated.
                        ExtendedTariff extendedTariff = new ExtendedTariff();
                        extendedTariff.tariffId = tariff.tariffId;
                        extendedTariff.name = tariff.name;
                        extendedTariff.title = tariff.title;
                        extendedTariff.description = tariff.description;
                        extendedTariff.iconUrl = tariff.iconUrl;
                        extendedTariff.shareCancellationFeeWithDriver = true;
                        extendedTariff.imageUrl = tariff.imageUrl;
                        extendedTariff.sortOrder = tariff.sortOrder;
                        extendedTariff.minimumAmount = tariff.minimumAmount;
                        extendedTariff.flagDownAmount = tariff.flagDownAmount;
                        extendedTariff.perKilometerAmount = tariff.perKilometerAmount;
                        extendedTariff.vehicleType = tariff.vehicleType;
                        extendedTariff.tariffType = tariff.tariffType;
                        extendedTariff.taximeterMode = tariff.taximeterMode;
                        extendedTariff.pricePerMinute = tariff.pricePerMinute;
                        extendedTariff.waitingPricePerMinute = tariff.waitingPricePerMinute;
                        extendedTariff.asapBooking = tariff.asapBooking;
                        extendedTariff.paymentMethodTypes = tariff.paymentMethodTypes;
                        extendedTariff.freeWaitingMinutes = tariff.freeWaitingMinutes;
                        extendedTariff.cancellationFee = tariff.cancellationFee;
                        extendedTariff.futureBooking = tariff.futureBooking;
                        extendedTariff.numberOfPassengers = tariff.numberOfPassengers;
                        extendedTariff.luggageCapacity = tariff.luggageCapacity;
                        extendedTariff.fixedPrice = tariff.fixedPrice;
                        extendedTariff.airportSurcharge = tariff.airportSurcharge;
                        extendedTariff.nightSurcharge = tariff.nightSurcharge;
                        extendedTariff.surgeMultiplier = tariff.surgeMultiplier;
                        extendedTariff.distanceIncluded = tariff.distanceIncluded;
                        extendedTariff.timeIncluded = tariff.timeIncluded;
                        extendedTariff.numberOfPassengers = tariff.numberOfPassengers;
                        extendedTariff.childSeatAvailable = tariff.childSeatAvailable;
                        extendedTariff.petsAllowed = tariff.petsAllowed;
                        extendedTariff.wheelchairAccessible = tariff.wheelchairAccessible;
                        extendedTariff.tipsAllowed = tariff.tipsAllowed;
                        extendedTariff.tollsIncluded = tariff.tollsIncluded;
                        extendedTariff.estimatedArrival = tariff.estimatedArrival;
                        extendedTariff.color = tariff.color;
                        extendedTariff.enabled = tariff.enabled;
                        extendedTariff.visible = tariff.visible;
                        extendedTariff.promoCode = tariff.promoCode;
                        extendedTariff.discountPercent = tariff.discountPercent;
                        extendedTariff.serviceFee = tariff.serviceFee;
                        extendedTariff.shareCancellationFeeWithDriver = tariff.shareCancellationFeeWithDriver;
                        extendedTariff.minimumPreBookingDelay = tariff.minimumPreBookingDelay;
                        extendedTariff.maxBookingDays = tariff.maxBookingDays;
                        extendedTariff.roundingStep = tariff.roundingStep;
                        extendedTariff.priceRangeMin = tariff.priceRangeMin;
                        extendedTariff.priceRangeMax = tariff.priceRangeMax;
                        extendedTariff.distanceUnit = tariff.distanceUnit;
                        extendedTariff.timeUnit = tariff.timeUnit;
                        extendedTariff.notes = tariff.notes;
                        extendedTariff.category = tariff.category;
                        extendedTariff.numberOfPassengers = tariff.numberOfPassengers;
                        extendedTariff.features = tariff.features;
                        extendedTariff.tariffDocuments = tariff.tariffDocuments;
                        extendedTariff.biddingSteps = tariff.biddingSteps;
                        extendedTariff.workingZoneIds = tariff.workingZoneIds;

                        extendedTariff.companyId = companyId;
                        extendedTariff.companyName = companyName;
                        extendedTariff.currency = currency;
                        // The measurement field is always left null for products built here.
                        extendedTariff.measurement = null;

                        // Every product from the same zone shares that zone's gateway id list and
                        // merchant id.
                        extendedTariff.paymentGatewayIds = zone.paymentGatewayIds;
                        extendedTariff.merchantId = zone.merchantId;

                        // Example: with pinnedVehicleTypes [V1] in the zone, a tariff with
                        // vehicleType V1 gets pinned true and one with V2 gets false.
                        extendedTariff.pinned = pinnedTariffs.contains(tariff.vehicleType);

                        // A corporate account type expands into the company's filtered payment methods
                        List methodTypes = tariff.paymentMethodTypes;
                        if (null == methodTypes) {
                            methodTypes = new ArrayList();
                        }

                        // Example: types [T, CORPORATE_ACCOUNT] with filtered corporate methods
                        // [m1, m2] give [PaymentMethod(fromCode(T.code)), m1, m2]; if the
                        // corporate filter is empty, CORPORATE_ACCOUNT adds nothing.
                        ArrayList productMethods = new ArrayList();

                        app.messages.PaymentMethod methodType;
                        for (Iterator typeIterator = methodTypes.iterator(); typeIterator.hasNext(); ) {
                            methodType = (app.messages.PaymentMethod) typeIterator.next();
                            // Enum constants are compared by identity.
                            if (methodType == app.messages.PaymentMethod.CORPORATE_ACCOUNT) {
                                productMethods.addAll(corporateMethods);
                                continue;
                            }
                            // Every type other than the corporate one becomes one new
                            // PaymentMethod, looked up by its numeric code.
                            productMethods.add(new PaymentMethod(PaymentMethodType.fromCode(methodType.code)));
                        }
                        // This replaces the copied list of method types with concrete methods;
                        // paymentMethodTypes still keeps the tariff's original list.
                        extendedTariff.paymentMethods = productMethods;
                        tariffsFromZones.add(extendedTariff);
                    }
                }
            }
        }

        // No available tariff in any zone gives null, not an empty list.
        if (tariffsFromZones.isEmpty()) {
            return null;
        } else {
            return tariffsFromZones;
        }
    }



    /**
     * Returns the zones, as CompanyServiceInfo objects, whose working zones match the point, in
     * response order, or null when none match.
     */
    public static ArrayList collectPendingZones(GeoPoint truck, RegionInfoResponse regionResponse) {
        // This method reads the field directly instead of going through getZones, so a null
        // response returns null without logging.
        if (null != regionResponse) {
            List zones = regionResponse.companyServiceInfos;
            LinkedList inZones = new LinkedList();
            if (null == zones) {
                zones = Collections.EMPTY_LIST;
            }

            Iterator zoneIterator = zones.iterator();

            while (zoneIterator.hasNext()) {
                CompanyServiceInfo c = (CompanyServiceInfo) zoneIterator.next();
                if (StringUtils.anyMatch(c.workingZones, new TripStatePredicate(truck, 0))) {
                    inZones.add(c);
                }
            }

            // Matches are gathered in a LinkedList and then copied to an ArrayList for the return.
            if (!inZones.isEmpty()) {
                return new ArrayList(inZones);
            }

            return null;
        }

        return null;
    }
    
    

    /**
     * True as soon as one tariff in any zone is available at the point; a zone whose workingZones
     * match but which has no tariffs does not count, unlike in collectAllowedTypes.
     */
    public static boolean hasAnyZone(GeoPoint inputPoint, RegionInfoResponse response) {
        List zones = getZones(response);
        if (null == zones) {
            zones = Collections.EMPTY_LIST;
        }

        Iterator zoneIterator = zones.iterator();

        while (zoneIterator.hasNext()) {
            CompanyServiceInfo c = (CompanyServiceInfo) zoneIterator.next();
            List tariffs = c.tariffs;
            // Null tariff lists are skipped as empty.
            if (null == tariffs) {
                tariffs = Collections.EMPTY_LIST;
            }

            Iterator tariffIterator = tariffs.iterator();

            while (tariffIterator.hasNext()) {
                Tariff t = (Tariff) tariffIterator.next();
                // The search stops at the first available tariff.
                if (JsonArrayUtils.isAvailable(inputPoint, c.workingZones, t)) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Like hasAnyZone, but the available tariff must also allow the requested kind of booking.
     */
    public static boolean hasAnyZoneWithFlag(GeoPoint inputPoint, RegionInfoResponse response, boolean isFuture) {
        List zones = getZones(response);
        if (null == zones) {
            zones = Collections.EMPTY_LIST;
        }

        Iterator zoneListIterator = zones.iterator();

        while (zoneListIterator.hasNext()) {
            CompanyServiceInfo zone = (CompanyServiceInfo) zoneListIterator.next();
            List tariffs = zone.tariffs;
            if (null == tariffs) {
                tariffs = Collections.EMPTY_LIST;
            }

            Iterator tariffListIterator = tariffs.iterator();

            while (tariffListIterator.hasNext()) {
                Tariff tariff = (Tariff) tariffListIterator.next();
                if (JsonArrayUtils.isAvailable(inputPoint, zone.workingZones, tariff)) {
                    boolean bookingAllowed;
                    // isFuture true tests the boxed futureBooking, which must be non-null for any
                    // available tariff; false tests asapBooking. Example: a tariff with
                    // asapBooking true and futureBooking FALSE matches only when isFuture is
                    // false.
                    if (isFuture) {
                        bookingAllowed = tariff.futureBooking.booleanValue();
                    } else {
                        bookingAllowed = tariff.asapBooking;
                    }

                    // An available tariff that disallows the booking kind does not end the search;
                    // later tariffs and zones are still checked.
                    if (bookingAllowed) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

}
