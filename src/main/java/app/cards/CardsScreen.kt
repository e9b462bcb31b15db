// Written from its callers (app.callbacks.TaggedCallback, kind 4): the cards screen, whose state its presenter updates.
package app.cards

/** The cards screen: its state, which a presenter updates (null clears it). */
open class CardsScreen {
    @JvmField
    val state = State()

    class State {
        @JvmField
        var value: Any? = null

        fun update(value: Any?) {
            this.value = value
        }
    }
}
