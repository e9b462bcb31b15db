package widgets;

import com.google.android.gms.maps.MapView;

import kotlin.jvm.functions.Function0;
import maps.MapHandle;

/**
 * The map of a list card (a trip card): it wraps the card's MapView and runs onMapLoaded, the
 * action the card sets (fading the map in), once the map view has its map.
 */
public final class MapCard implements MapHandle {

    public final MapView mapView;
    /** Run each time the map is loaded; null runs nothing. */
    public Function0<?> onMapLoaded;

    public MapCard(MapView mapView) {
        this.mapView = mapView;
        mapView.a.dispatch(null, created -> notifyLoaded());
    }

    /** Tells the card its map has loaded: runs the action set now. */
    public void notifyLoaded() {
        Function0<?> action = onMapLoaded;
        if (action != null) {
            action.invoke();
        }
    }
}
