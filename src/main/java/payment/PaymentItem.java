/*
 * Base row for the payment list diff, holding a source payment method, a PaymentType and an
 * enabled flag, all fixed at construction. Two rows count as the same item when their sources are
 * equal under Equality.areEqual. Their contents compare only enabled, so each subclass adds its
 * own fields. getValue exposes the type.
 */
package payment;

import app.api2.PaymentMethod;
import compare.Equality;
import list.diff.DiffItem;

public class PaymentItem implements DiffItem {
    public final PaymentMethod source;
    public final PaymentType type;
    public final boolean enabled;

    public PaymentItem(PaymentMethod paymentMethod, PaymentType paymentType, boolean enabled) {
        this.source = paymentMethod;
        this.type = paymentType;
        this.enabled = enabled;
    }

    @Override
    public final Object getValue() {
        return this.type;
    }

    @Override
    public boolean isSameItem(DiffItem diffItem) {
        return (diffItem instanceof PaymentItem)
                && Equality.areEqual(this.source, ((PaymentItem) diffItem).source);
    }

    @Override
    public boolean hasSameContents(DiffItem diffItem) {
        return (diffItem instanceof PaymentItem) && this.enabled == ((PaymentItem) diffItem).enabled;
    }
}
