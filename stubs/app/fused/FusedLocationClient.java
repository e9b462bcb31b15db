package app.fused;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;

/**
 * Stand-in for play-services-location: the fused location provider client
 * (FusedLocationProviderClient), a Google API client over the location services API. Without
 * Google Play services its calls fail as g_2's do.
 */
public class FusedLocationClient extends g_2 {
    /** The location services API the client is made for (LocationServices.API). */
    public static final Object clientApi = new Object();

    public FusedLocationClient(Context context, Activity activity, Object api, b_2 options, f_2 settings) {
        super(context, activity, api, options, settings);
    }
}
