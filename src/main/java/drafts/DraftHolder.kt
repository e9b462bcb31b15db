package drafts

import orders.OrderDraft
import java.util.concurrent.atomic.AtomicReference

/**
 * Holds the passenger's current order draft; current is replaced as the draft changes.
 */
class DraftHolder {
    @JvmField val current: AtomicReference<OrderDraft> = AtomicReference(OrderDraft())
}
