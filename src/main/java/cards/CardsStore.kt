// Written from its callers: app.order.events.TripPresenter
package cards

/** The stored cards and streams of their additions and removals: the session's card index (its accepted cards). */
class CardsStore(@JvmField val index: app.tasks.CollectionIndex) {
    class State(index: app.tasks.CollectionIndex) {
        @JvmField val cards: MutableMap<Any?, Any?> = index.savedCards
        @JvmField val added: app.subjects.EventSubject<*> = index.savedCardUpdates
        @JvmField val removed: app.subjects.EventSubject<*> = index.onStop
    }

    @JvmField val state = State(index)

    /** The state, under the name the trip callbacks read it. */
    val store: State get() = state
}
