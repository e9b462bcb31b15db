// Stand-in for play-services-base's GoogleApi under the name the app code uses (app.api.ApiClient): the places and location API clients NearbyPlacesSource makes.
package app.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.f_2;
import com.google.android.gms.common.api.g_2;

/**
 * A client of one Google API, made with its context, the API, its options and its settings. Google
 * Play services don't run here, so its calls fail as the GoogleApi stand-in's do.
 */
public class ApiClient extends g_2 {
    /** The Google API manager its calls are queued on (GoogleApi's field i; the places lookup, TaskFactory kind 7). */
    public final placecalls.ApiManager i = new placecalls.ApiManager();

    public ApiClient(Context context, Activity activity, Object api, b_2 options, f_2 settings) {
        super(context, activity, api, options, settings);
    }
}
