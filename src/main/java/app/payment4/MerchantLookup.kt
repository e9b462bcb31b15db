// Finds a merchant of a loaded list by its id.
package app.payment4

import app.messages.EntityId
import java.util.Objects

object MerchantLookup {

    /**
     * The first merchant whose id equals [merchantId] (a null id matches only a null id) as a
     * result, or the shared empty value when none matches.
     */
    @JvmStatic
    fun findMerchant(merchantId: EntityId?, merchants: Collection<*>): Any? {
        for (item in merchants) {
            item as topup.Merchant
            if (Objects.equals(merchantId, item.id)) {
                return Sh.g_2.j(item)
            }
        }
        return di.o_2.a
    }
}
