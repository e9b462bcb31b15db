package app.fused;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for play-services-location: the fused location provider client
 * (FusedLocationProviderClient), a Google API client over the location services API. It answers
 * from the device's own location service: the last location (e) is the location manager's last
 * known one (GPS, else network; none gives null), a registration for updates (b) succeeds and
 * removing it (c) completes with true.
 */
public class FusedLocationClient extends g_2 {
    /** The location services API the client is made for (LocationServices.API). */
    public static final Object clientApi = new Object();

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
        return Tasks.forResult(null);
    }

    @Override
    public Task c(Object listenerKey, int methodCode) {
        return Tasks.forResult(Boolean.TRUE);
    }
}
