// The styles of the map pins drawn for a trip's pickup and drop-off.
package app.icons

enum class PinStyle {
    PICKUP,
    DROPOFF
}
