/*
 * Serves one WalletState in two ways. accept caches the payment methods and rebuilds the
 * methodsByMerchant index that WalletEventRouter mode 3 reads. apply turns a FareResolver into a
 * WalletTripAvailabilityRequest for state.selectedClass, using state.idMapping to fill each
 * parameter's company id.
 */
package app.checkout3;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.api2.PriceEstimateMode;
import app.api2.TripEstimation;
import app.api2.WalletTripAvailabilityParam;
import app.api2.WalletTripAvailabilityRequest;
import app.fare.tariff.FareResolver;
import app.functional.ValueConsumer;
import app.functional.ValueMapper;
import app.messages.EntityId;
import app.messages.PaymentMethod;
import payment4.PaymentMethodInfo;
import app.trip.state.StatePair;
import wallet.WalletState;

/**
 * Keeps the wallet's payment methods indexed by merchant and builds the wallet availability
 * request from the resolved fare estimates of the selected service class.
 */
public final class WalletStateBinder implements ValueMapper, ValueConsumer {

    public final WalletState state;


    public WalletStateBinder(final WalletState state) {
        this.state = state;
    }

    @Override
    public Object apply(Object object) {
        final FareResolver resolver = (FareResolver) object;
        final WalletTripAvailabilityRequest request = new WalletTripAvailabilityRequest();
        final StatePair selectedClass = (StatePair) state.selectedClass;
        final ArrayList estimations = new ArrayList<>();
        // A class with no fares gives no estimations, and request.params stays null;
        // WalletEventRouter mode 1 treats that as empty and errors.
        final Map byMethod = (Map) resolver.faresByTariffKey.get(selectedClass);
        for (Iterator iterator = (byMethod == null ? Collections.EMPTY_SET : byMethod.entrySet()).iterator(); iterator.hasNext();) {
            final Map.Entry entry = (Map.Entry) iterator.next();
            // Only estimates payable by wallet
            if (entry.getKey() == PaymentMethod.WALLET) {
                estimations.addAll((Collection) entry.getValue());
            }
        }
        for (Object item : estimations) {
            final TripEstimation estimation = (TripEstimation) item;
            final PriceEstimateMode mode = estimation.costType;
            // Only ESTIMATED and FIXED_ESTIMATED costs are sent; every other cost type is skipped.
            if (mode != PriceEstimateMode.ESTIMATED && mode != PriceEstimateMode.FIXED_ESTIMATED) {
                continue;
            }
            // The company id is null when the tariff has no entry in idMapping.
            final EntityId mappedId = (EntityId) ((HashMap) state.idMapping).get(estimation.tariffId);
            final WalletTripAvailabilityParam param = new WalletTripAvailabilityParam();
            param.companyId = mappedId;
            param.tariffId = estimation.tariffId;
            param.tripCost = estimation.cost;
            if (request.params == null) {
                request.params = new ArrayList<>();
            }
            request.params.add(param);
        }
        return request;
    }

    @Override
    public void accept(Object object) {
        final Collection<PaymentMethodInfo> methods = (Collection<PaymentMethodInfo>) object;
        // Cache
        state.methods = methods;
        // Store by merchant for quick lookup
        final HashMap methodsByMerchant = (HashMap) state.methodsByMerchant;
        // Cleared first so merchants missing from the new list drop out; with duplicate merchants,
        // the last method wins.
        methodsByMerchant.clear();
        for (PaymentMethodInfo method : methods) {
            methodsByMerchant.put(method.merchant, method);
        }
    }

}
