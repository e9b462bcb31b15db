package app.maps;

import app.core3.DelegateHandler;

/** Work that needs a map, run once the map a view or fragment hosts is ready. */
public interface MapReadyCallback {

    void onMapReady(DelegateHandler map);
}
