// Stand-in for stripe-android card scan's default scan configuration provider (the name app.wallet.handlers.CallbackAction reads): the device and SDK details every scan event carries.
package app.scanconfig;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

/** The scan configuration, as the event parameters it gives. */
public final class DefaultScanConfigProvider {

    public Map<String, Object> provide() {
        Map<String, Object> items = new LinkedHashMap<>();
        items.put("os", "android");
        items.put("os_version", Build.VERSION.SDK_INT);
        items.put("device_type", Build.MANUFACTURER + " " + Build.MODEL);
        items.put("sdk_name", "stripecardscan");
        return items;
    }
}
