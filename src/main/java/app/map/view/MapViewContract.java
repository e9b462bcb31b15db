package app.map.view;

import app.markers.MapHost;

/**
 * The map view a camera controller binds: a map host (the map fragments) whose camera it moves.
 */
public interface MapViewContract extends MapHost {
}
