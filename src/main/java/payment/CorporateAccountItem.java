/*
 * A corporate-account payment row whose accountId is copied from the payment method's name when
 * the row is built.
 */
package payment;

import java.util.Objects;

import app.api2.PaymentMethod;
import list.diff.DiffItem;

public final class CorporateAccountItem extends PaymentItem {
    public final String accountId;

    public CorporateAccountItem(PaymentMethod paymentMethod, boolean enabled) {
        super(paymentMethod, PaymentType.CORPORATE_ACCOUNT, enabled);
        this.accountId = paymentMethod.name;
    }

    /**
     * Contents match only when the other row is also a corporate account row and both enabled and
     * accountId are equal.
     */
    @Override
    public final boolean hasSameContents(DiffItem diffItem) {
        if (super.hasSameContents(diffItem) && (diffItem instanceof CorporateAccountItem)) {
            return Objects.equals(this.accountId, ((CorporateAccountItem) diffItem).accountId);
        }
        return false;
    }
}
