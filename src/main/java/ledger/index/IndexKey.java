/*
 * Value key pairing an entity id with a transaction kind; it is the outer key of
 * TransactionIndex.index. equals and hashCode both use both fields, so equal pairs find the same
 * bucket.
 */
package ledger.index;

import java.util.Objects;

import app.messages.EntityId;
import app.payment.model.TransactionKind;

public final class IndexKey {

    public final EntityId entityId;
    public final TransactionKind kind;

    public IndexKey(EntityId entityId, TransactionKind transactionKind) {
        this.entityId = entityId;
        this.kind = transactionKind;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        IndexKey indexKey = (IndexKey) obj;
        // Calls equals on this side's entityId, so that field must not be null. kind is compared
        // by identity, which suffices because TransactionKind is an enum.
        if (!this.entityId.equals(indexKey.entityId) || this.kind != indexKey.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Objects.hash tolerates null fields.
        return Objects.hash(new Object[]{this.entityId, this.kind});
    }
}
