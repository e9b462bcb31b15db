// What the address edit screen keeps while it runs: the map renderer whose formatter writes the picked location as an address.
package app.address;

import app.maps.MapRenderer;

public final class AddressEditContext {
    public final MapRenderer mapRenderer;

    public AddressEditContext(MapRenderer mapRenderer) {
        this.mapRenderer = mapRenderer;
    }
}
