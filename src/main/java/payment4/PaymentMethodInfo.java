/*
 * Describes a merchant's payment method with a customer id, a mutable label and tags. Equality and
 * hashing use only the merchant.
 */
package payment4;

import app.messages.EntityId;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class PaymentMethodInfo {

    public final EntityId merchant;
    public final EntityId customer;
    /** The wallet's merchant (customer), the id the top-up step (DispatchAdapter2 kind 11) looks the merchant's registry up by. */
    public final EntityId accountId;
    public String label;
    public List tags;

    public PaymentMethodInfo(EntityId merchant, EntityId customer, String label, ArrayList tags) {
        this.merchant = merchant;
        this.customer = customer;
        this.accountId = customer;
        this.label = label;
        // A null tag list becomes an immutable empty list, so adding to tags fails until a new
        // list is assigned.
        this.tags = tags == null ? Collections.emptyList() : tags;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PaymentMethodInfo that = (PaymentMethodInfo) obj;
        // Two infos with the same merchant are equal whatever their customer, label or tags, and a
        // null merchant throws NullPointerException here.
        return merchant.equals(that.merchant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(merchant);
    }

}
