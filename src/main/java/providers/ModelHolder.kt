package providers

import app.messages.EntityId
import app.rx.Observable
import payments.PaymentHolder

/** Holds the store of payment profiles: the profiles, their labels, and the changes to them. */
open class ModelHolder(@JvmField val store: Store) {

    /** The profiles by id (profiles and profilesById are the same map), their labels and their changes. */
    class Store(
        @JvmField val profiles: MutableMap<EntityId, PaymentHolder>,
        @JvmField val labels: MutableMap<EntityId, String>,
        @JvmField val changes: Changes
    ) {
        @JvmField
        val profilesById: MutableMap<EntityId, PaymentHolder> = profiles
    }

    /** Watches stored values for changes. */
    fun interface Changes {
        /** An observable that gives the changes of every value in the collections given. */
        fun observeAll(sources: Array<Collection<*>>): Observable<*>
    }
}
