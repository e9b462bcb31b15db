package app.map.overlay;

import com.google.android.gms.maps.model.LatLng;

/**
 * 展示在地图上的 Overlay。
 */
public abstract class MapOverlay {
	//region Fields
	public int mode;

	public ViewBinder callback;

	public ActionConsumer handler;

	public LatLng position;

	public float zoom;

	public float bearing;

	public boolean enabled = true;

	/** Whether the overlay takes touches (TaggedCallback kind 17 sets it as the path overlay turns interactive). */
	public void setEnabled(boolean value) {
		this.enabled = value;
	}

	/** 是否正在拖拽。 */
	public boolean dragging = false;
	//endregion

	//region Methods
	public abstract void attach(GestureController controller);
	public abstract void detach(GestureController controller);

	public abstract void moveTo(GestureController controller, LatLng position);

	public abstract void setVisible(boolean value);

	/** setVisible under the name the trip's order handler shows the driver marker's overlay by. */
	public void setShown(boolean value) {
		setVisible(value);
	}

	public abstract void setStyle(int style);

	/**
	 * setZoom and setBearing only store the value; subclasses decide whether to redraw.
	 */
	public void setZoom(float value) {
		this.zoom = value;
	}

	public void setBearing(GestureController controller, float value) {
		this.bearing = value;
	}
	//endregion
}
