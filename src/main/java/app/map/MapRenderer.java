// Written from its callers: the map renderer MainScreen takes from the app component for its map bindings
package app.map;

public final class MapRenderer {
}
