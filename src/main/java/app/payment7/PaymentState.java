/*
 * An immutable view of a payment choice: the item list, the chosen FareOption and a validity flag
 * derived in the constructor. EMPTY holds only nulls and is invalid. equals and hashCode both use
 * exactly these three fields.
 */
package app.payment7;

import app.api2.Tariff;
import app.fare.FareOption;

import java.util.List;
import java.util.Objects;

public final class PaymentState {
    public static final PaymentState EMPTY = new PaymentState(null, null, null);

    public final boolean hasValidPayment;
    public final List items;
    public final FareOption result;

    public PaymentState(List items, Tariff tariff, FareOption result) {
        super();
        this.items = items;
        // Valid only with a tariff and an option whose id and title are both set.
        boolean valid = false;
        if(tariff != null) {
            // For example, a tariff with an option that has an id but a null title gives false;
            // FareOption.EMPTY is invalid whatever its fields hold, and a null tariff gives false
            // for any option.
            if(result != null && result != FareOption.EMPTY && result.id != null) {
                valid = result.title != null;
            }
        }

        this.hasValidPayment = valid;
        this.result = result;
    }

    @Override
    public final boolean equals(Object o) {
        if(this == o) {
            return true;
        }

        if(o == null) {
            return false;
        }

        // The exact class is compared, so only another PaymentState can be equal.
        if(PaymentState.class != o.getClass()) {
            return false;
        }

        PaymentState other = (PaymentState)o;
        return this.hasValidPayment == other.hasValidPayment && Objects.equals(this.items, other.items) && Objects.equals(this.result, other.result);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal states get equal hashes.
        return Objects.hash(new Object[]{this.items, Boolean.valueOf(this.hasValidPayment), this.result});
    }
}
