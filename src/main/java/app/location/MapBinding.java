// Written from its callers: MainScreen binds its view model and ride state to the map renderer with it
package app.location;

public final class MapBinding {
    public final app.map.MapRenderer renderer;

    public MapBinding(app.map.MapRenderer renderer) {
        this.renderer = renderer;
    }
}
