package app.fused;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.o_2;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for play-services-location: the fused location provider client
 * (FusedLocationProviderClient), a Google API client over the location services API. It answers
 * from the device's own location service: the last location (e) is the location manager's last
 * known one (GPS, else network; none gives null). A registration for updates (b) listens to the
 * GPS provider on the holder's looper and hands each location to the holder's LocationCallback as a
 * LocationResult; removing it by its listener key (c) stops that listening and completes with true
 * (false when no registration has that key).
 */
public class FusedLocationClient extends g_2 {
    /** The location services API the client is made for (LocationServices.API). */
    public static final Object clientApi = new Object();

    /** The device listeners of the registrations, by the key of their listener holder. */
    private final Map<Object, LocationListener> updates = new HashMap<>();

    public FusedLocationClient(Context context, Activity activity, Object api, b_2 options, f_2 settings) {
        super(context, activity, api, options, settings);
    }

    @Override
    public Task e(int method, Object call) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        return Tasks.forResult(last != null ? last : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER));
    }

    @Override
    public Task b(Object registration) {
        n_2 holder = ((o_2) registration).register.holder;
        LocationListener listener = location -> {
            LocationCallback callback = (LocationCallback) holder.getListener();
            if (callback != null) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }
        };
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, listener, holder.looper);
        updates.put(holder.b(), listener);
        return Tasks.forResult(null);
    }

    @Override
    public Task c(Object listenerKey, int methodCode) {
        LocationListener listener = updates.remove(listenerKey);
        if (listener == null) {
            return Tasks.forResult(Boolean.FALSE);
        }
        ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        return Tasks.forResult(Boolean.TRUE);
    }
}
