/*
 * Totals a fare with the passenger fees of a tariff, and checks whether a tariff has a given
 * vehicle type and pricing mode. addFees calls sumAmounts twice, first for fees added on top and
 * then for transactional fees, so the second pass gets the raised amount as its base.
 */
package app.trip.state;

import app.api2.PricingMode;
import app.api2.Tariff;
import app.api2.TripFee;
import app.api2.VehicleType;
import app.checkout3.PaymentRequestMapper;
import app.connection.IndexFilter;
import app.customer.payment.StateMapper;
import app.messages.FeeType;
import app.messages.Money;
import app.messages.PaymentMethod;
import app.numeric.LongHolder;

import app.logging.Logger2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public abstract class FareUtils {
    public static final Logger2 LOG = Logger2.getLogger(FareUtils.class);

    /**
     * A null amount gives null, and the input currency is kept throughout. For example, 1000 with
     * on-top fees summing to 100 gives the transactional pass a base of 1100, and transactional
     * fees of 30 make the result 1130.
     */
    public static Money addFees(Tariff tariff, Money from, PaymentMethod method) {
        if (from == null) return null;
        long amount = from.amount;
        Money to = new Money(amount, from.currency);
        List fees = tariff.passengerFees;
        // Passing null as the method keeps on-top fees of every payment method.
        amount += sumAmounts(to, fees, FeeType.ADDITIONAL_ON_TOP, null).value;
        to = new Money(amount, from.currency);
        amount += sumAmounts(to, fees, FeeType.TRANSACTIONAL, method).value;
        return new Money(amount, from.currency);
    }

    /**
     * A fee is kept when its own payment method or the requested one is null, or when both are the
     * same. The kept amounts are added into a new LongHolder, which holds 0 for a null list or
     * when nothing matches.
     */
    public static LongHolder sumAmounts(Money base, List fees, FeeType feeType, PaymentMethod paymentMethod) {
        List tmp = (List) (fees == null ? Stream.empty() : fees.stream())
                        .filter(new IndexFilter(feeType, 13))
                        .map(new PaymentRequestMapper(base, 1))
                        .flatMap(new StateMapper(16))
                        .collect(Collectors.collectingAndThen(
                                        Collectors.toList(),
                                        new StateMapper(17)));
        List resultList = new ArrayList();
        long amount = 0;
        Iterator it = (tmp == null ? Collections.EMPTY_LIST : tmp).iterator();
        while (it.hasNext()) {
            TripFee fee = (TripFee) it.next();
            PaymentMethod feeMethod = fee.value.paymentMethodType;
            if (feeMethod != null && paymentMethod != null && feeMethod != paymentMethod) {
                continue;
            }
            amount = fee.amount.amount + amount;
            resultList.add(fee);
        }
        LongHolder lh = new LongHolder(0);
        lh.value = amount;
        return lh;
    }

    public static boolean matchesKey(Tariff tariff, VehicleType vehicleType, PricingMode pricingMode) {
        // Compares both fields by reference, so a null argument matches only a null field.
        return tariff.vehicleType == vehicleType && tariff.tariffType == pricingMode;
    }
}
