package locationstatus;

import android.content.Context;
import android.location.LocationManager;
import android.os.Build;

/** Tells whether the device's location service is on. */
public class LocationSettingsChecker {
    public final Context context;

    public LocationSettingsChecker(Context context) {
        this.context = context;
    }

    /** True when location is switched on: by the system setting, or else by any enabled provider. */
    public boolean isLocationEnabled() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return manager.isLocationEnabled();
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
}
