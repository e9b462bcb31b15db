// Written from its callers (app.callbacks.TaggedCallback): the change destination address screen.
package app.pickup

/** The change destination address screen; its owner is the checkout screen whose inputs it submits. */
open class ChangeDestinationAddressScreen(@JvmField val owner: Any)
