// Holds the map's current state for observers that ask for it.
package app.mapstate

class MapState {
    @JvmField var current: Any? = null
}
