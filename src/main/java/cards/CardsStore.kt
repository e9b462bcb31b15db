// Written from its callers: app.order.events.TripPresenter
package cards

/** The stored cards and streams of their additions and removals. */
class CardsStore {
    class State {
        @JvmField val cards: MutableMap<Any?, Any?> = LinkedHashMap()
        @JvmField val added: ri.b_2 = ri.b_2.H()
        @JvmField val removed: ri.b_2 = ri.b_2.H()
    }

    @JvmField val state = State()

    /** The state, under the name the trip callbacks read it. */
    val store: State get() = state
}
