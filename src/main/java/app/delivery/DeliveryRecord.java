/*
 * Immutable delivery record whose equality and hash use only company, so two records for the same
 * company match even when price, label or other fields differ.
 */
package app.delivery;

import java.util.Objects;

import app.messages.EntityId;
import app.messages.Money;

public final class DeliveryRecord {
    public final EntityId company;
    public final double price;
    public final Integer sequence;
    public final long timestamp;
    public final Money origin;
    public final Money destination;
    public final EntityId vendor;
    public final String label;
    public final boolean enabled;

    public DeliveryRecord(EntityId entityId, EntityId entityId2, Money money, double d, Money money2, String str, Integer num, long j, boolean z) {
        this.company = entityId;
        this.vendor = entityId2;
        this.origin = money;
        this.price = d;
        this.destination = money2;
        this.label = str;
        this.sequence = num;
        this.timestamp = j;
        this.enabled = z;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || DeliveryRecord.class != obj.getClass()) {
            return false;
        }
        return Objects.equals(this.company, ((DeliveryRecord) obj).company);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // Requires a non-null company, or it throws NullPointerException; it agrees with equals by
        // hashing company alone.
        return this.company.hashCode();
    }
}
