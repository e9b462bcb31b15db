package providers

import app.messages.EntityId
import app.rx.Observable
import app.payment5.CardPayment

/** Holds the store of saved cards (CardPayment): the profiles, their labels, and the changes to them. */
open class ModelHolder(@JvmField val store: Store) {

    /** The cards by account id, each gateway's default card by gateway id (profilesById), their labels and their changes. */
    class Store(
        @JvmField val profiles: MutableMap<EntityId, CardPayment>,
        @JvmField val labels: MutableMap<EntityId, String>,
        @JvmField val changes: Changes,
        @JvmField val profilesById: MutableMap<EntityId, CardPayment>
    )

    /** Watches stored values for changes. */
    fun interface Changes {
        /** An observable that gives the changes of every value in the collections given. */
        fun observeAll(sources: Array<Collection<*>>): Observable<*>
    }
}
