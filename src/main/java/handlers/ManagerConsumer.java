// Written from its caller (app.checkout3.WaypointPresenter, kind 17): hands the device's location changes to the place-pick screen's map.
package handlers;

import app.functional.ValueConsumer;
import app.maps.WaypointManager;
import app.messages.Location2;

/** Kind 17: each location change becomes the map's user location (setUserLocation). */
public final class ManagerConsumer implements ValueConsumer {
    public final WaypointManager manager;
    public final int kind;

    public ManagerConsumer(WaypointManager manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        manager.setUserLocation((Location2) value);
    }
}
