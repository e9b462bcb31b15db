// Stand-in for play-services-maps: SupportMapFragment, the fragment that hosts a map view.
package mapview;

import android.os.Bundle;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.MapView;

import java.util.ArrayList;

/**
 * A fragment whose view is a MapView, which has its map (a StandInMap) at once. getMapAsync hands the map to the callback once the view's
 * delegate has created it; callbacks asked for before the view exists wait until it does.
 */
public class MapHostFragment extends Fragment {

    private MapView mapView;
    private final ArrayList<t3.b_2> waiting = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mapView = new MapView(inflater.getContext());
        // The view's map (a StandInMap), as the map service creates it for the view.
        mapView.a.setCreated(new app.core3.DelegateHandler(new u3.g_2(new StandInMap())));
        // The map service's camera-update factory, as the maps initializer sets it up with the first map.
        if (layouts.ActivityLayouts.delegate == null) {
            StandInMap.UpdateFactory factory = new StandInMap.UpdateFactory();
            layouts.ActivityLayouts.delegate = new binder.BaseBinderProxy(factory, StandInMap.UpdateFactory.DESCRIPTOR);
            // The same factory, under the name the point updates (mapcamera.CameraUpdates) read it by.
            mapcamera.CameraUpdates.delegate = new ipc.BinderProxy(factory, StandInMap.UpdateFactory.DESCRIPTOR);
        }
        for (t3.b_2 callback : waiting) {
            deliver(callback);
        }
        waiting.clear();
        return mapView;
    }

    @Override
    public void onDestroyView() {
        mapView = null;
        super.onDestroyView();
    }

    /** Asks for the map; the callback runs on the main thread once the map exists. */
    public void getMapAsync(t3.b_2 callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("getMapAsync must be called on the main thread.");
        }
        if (callback == null) {
            throw new NullPointerException("callback must not be null.");
        }
        if (mapView == null) {
            waiting.add(callback);
        } else {
            deliver(callback);
        }
    }

    private void deliver(t3.b_2 callback) {
        mapView.a.dispatch(null, created -> callback.a((app.core3.B_2) created));
    }
}
