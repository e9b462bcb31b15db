package device;

import android.os.Build;

import app.callbacks2.DispatchingCallback;
import app.logging.Logger2;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Consumer;

/** Gives the device's description (maker, model, system version) to a callback; null after a failure. */
public final class DeviceInfoProvider {
    public final Logger2 logger;

    public DeviceInfoProvider(Logger2 logger) {
        this.logger = logger;
    }

    public void getDeviceInfo(Consumer<Map<String, String>> callback) {
        Map<String, String> info;
        try {
            info = new LinkedHashMap<>();
            info.put("manufacturer", Build.MANUFACTURER);
            info.put("model", Build.MODEL);
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("sdk", String.valueOf(Build.VERSION.SDK_INT));
        } catch (RuntimeException error) {
            // Kind 15 logs the error and answers the callback with null.
            new DispatchingCallback(15, this, callback).accept(error);
            return;
        }
        callback.accept(info);
    }
}
