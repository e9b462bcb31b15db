package app.map.overlay;

import overlays.OverlayOptions;

public interface OverlayFactory {
	/**
	 * previous may be passed so the factory can reuse an existing overlay.
	 */
	MapOverlay createOverlay(String name, MapOverlay previous, OverlayOptions options);
}
