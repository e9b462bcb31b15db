// Written from its caller: payment.checkout.TaskFactory case 2 (a storage load mapped for a sync request).
package storage

import app.rx.Maybe2
import queries.LoadQuery

/** Loads stored data through its source. */
class StorageController(@JvmField val source: Source) {
    /** Where the data is loaded from; no stored data gives no value. */
    fun interface Source {
        fun load(query: LoadQuery): Maybe2<Any?>
    }
}
