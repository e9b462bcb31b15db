package app.map.view;

import app.markers.MapHost;

/**
 * The map view a camera controller binds: a map host (the map fragments) whose camera it moves,
 * shown and enabled by the controller's flags (ViewBinder 3, 4).
 */
public interface MapViewContract extends MapHost, app.ui.EnableableView {
}
