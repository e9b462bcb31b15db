package markers;

import com.google.android.gms.maps.model.LatLng;

/** A marker on the map that the gesture controller can move while it is dragged. */
public interface MapMarker {

    void setPosition(LatLng position);
}
