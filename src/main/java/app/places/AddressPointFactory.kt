// Written from its callers (app.callbacks.TaggedCallback, kind 16): makes address-point waypoints in a region.
package app.places

/** Makes the address-point waypoints of place search results; each takes the region's name as its title. */
class AddressPointFactory(@JvmField val region: Region) {
    /** The region searched in, by its name. */
    class Region(@JvmField val name: String?)
}
