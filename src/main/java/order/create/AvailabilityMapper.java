/*
 * Maps values from an order creation stream for a CreateOrderStream2 presenter. A set of state
 * names restarts the driver search when it holds the canceled state. Order details paired with
 * service spaces become a PaymentInfo. A single value becomes, by kind, a service availability for
 * a place, a pickup-time step or an ETA step.
 */
package order.create;


import app.availability.ServiceAvailability;
import Vh.i_2;

import app.api2.OrderDetails;
import app.api2.RegionInfoResponse;
import availability.AvailabilityState;
import app.options.CheckoutOptions;
import app.order.CreateOrderStream2;
import app.places.PlaceResult;
import app.ride.ui.PaymentInfo;
import app.rules.AvailabilityRules;
import dispatch.PickupEtaStates;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

/**
 * kind picks the branch of the one-argument apply: 2 checks place availability, 3 gives the
 * pickup-time step, and any other value gives the ETA step.
 */
public final class AvailabilityMapper
        implements Vh.f_2, Vh.c_2, i_2 {
    public final CreateOrderStream2 presenter;
    public final int kind;

    public AvailabilityMapper(CreateOrderStream2 presenter, int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public void accept(Object res) {
        Set<String> states = (Set<String>) res;
        // Only STATE_CREATE_ORDER_CANCELED starts a new driver search; any other set, including an
        // empty one, does nothing.
        if (states.contains("STATE_CREATE_ORDER_CANCELED")) {
            presenter.researchDrivers();
        }
    }

    @Override
    public Object apply(Object first, Object second) {
        OrderDetails od = (OrderDetails) first;
        Collection serviceSpaces = (Collection) second;
        ArrayList pms = CheckoutOptions.paymentMethods(presenter);
        // A null payment method list in the order details is replaced with an empty list, so
        // PaymentInfo gets no null from that field.
        return new PaymentInfo(
                od.paymentMethods != null ? od.paymentMethods : new ArrayList<>(),
                pms, serviceSpaces
        );
    }

    @Override
    public Object apply(Object res) {
        switch (kind) {
            case 2:
                PlaceResult result = (PlaceResult) res;
                boolean allowAddresses = CheckoutOptions.isAddressAllowed(presenter);
                // A null result and the PlaceResult.NONE marker both fall through to UNKNOWN.
                if (result != null) {
                    RegionInfoResponse regionInfo = result.regionInfo;
                    if (result != PlaceResult.NONE) {
                        boolean available = AvailabilityRules.isAvailable(result.place, regionInfo, allowAddresses);
                        boolean outOfArea = regionInfo.outOfArea;
                        // Example: a place that passes the rules in a region with outOfArea set
                        // gives AVAILABLE_ONLY_THIRD_PARTY; a place that fails the rules gives
                        // NOT_AVAILABLE whatever outOfArea says.
                        return available ?
                                outOfArea ? ServiceAvailability.AVAILABLE_ONLY_THIRD_PARTY : ServiceAvailability.AVAILABLE :
                                ServiceAvailability.NOT_AVAILABLE;
                    }
                }
                return ServiceAvailability.UNKNOWN;
            case 3:
                Set<String> states = (Set<String>) res;
                return PickupEtaStates.pickupTimeStep(presenter);
            default:
                states = (Set<String>) res;
                return PickupEtaStates.etaStep(presenter);
        }
    }
}
