/*
 * When the map is ready, indoor display is enabled only if the host fragment has no custom
 * location button.
 */
package app.map.overlay;

import app.core3.DelegateHandler;
import app.emergency.BaseStyledFragment;
import app.maps.MapReadyCallback;

public final class MapSettingsApplier implements MapReadyCallback {
    public final BaseMapFragment host;

    public MapSettingsApplier(final BaseStyledFragment host) {
        this.host = host;
    }

    @Override
    public final void onMapReady(final DelegateHandler map) {
        map.setIndoorEnabled(!host.hasCustomLocationButton);
    }
}
