// Written from its callers: the vehicle layer source MainScreen's order status tracker observes (vehicles, route layers, states, points)
package app.maplayers;

public final class VehicleLayerSource extends app.map.MapLayerSource {
}
