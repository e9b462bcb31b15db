// Written from its callers (app.callbacks.TaggedCallback): the change destination address screen.
package app.pickup

/** A screen presenter (app.core2.BaseScreen); its owner is the view state (the checkout screen) whose inputs it submits. */
interface ChangeDestinationAddressScreen {
    val owner: Any?
}
