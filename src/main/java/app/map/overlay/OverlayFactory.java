/*
 * Makes a MapOverlay from a name, the previous overlay and PointInfo options.
 */
package app.map.overlay;

import points.PointInfo;

public interface OverlayFactory {
	MapOverlay createOverlay(String name, MapOverlay previous, PointInfo options);
}
