package app.helpers;

import app.disposables.Disposable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collection;
import java.util.Map;

/**
 * Helpers of the order screens: ending a pending subscription, an order's add-card payload and
 * writing order state into log text as JSON.
 */
public final class OrderHelpers {

    private OrderHelpers() {
    }

    /** Ends the subscription, if there is one. */
    public static void dispose(Object subscription) {
        if (subscription instanceof Th.c_2) {
            Th.c_2 handle = (Th.c_2) subscription;
            if (!handle.isDisposed()) {
                handle.c();
            }
        } else if (subscription instanceof Disposable) {
            Disposable disposable = (Disposable) subscription;
            if (!disposable.isDisposed()) {
                disposable.dispose();
            }
        }
    }

    /** The trip's add-card screen's payload (PayloadDialogFactory): the card gateways the order accepts, with no extras. */
    public static app.payment4.ComboWorker orderPayload(app.passenger.PassengerOrder order) {
        return new app.payment4.ComboWorker(order.getCards(), null);
    }

    /** The value as JSON text: collections as arrays, maps as objects, anything else as its text. */
    public static String toJson(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Collection) {
            JSONArray array = new JSONArray();
            for (Object item : (Collection<?>) value) {
                array.put(item == null ? JSONObject.NULL : String.valueOf(item));
            }
            return array.toString();
        }
        if (value instanceof Map) {
            JSONObject object = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                try {
                    object.put(String.valueOf(entry.getKey()), entry.getValue() == null ? JSONObject.NULL : String.valueOf(entry.getValue()));
                } catch (org.json.JSONException e) {
                    // A key org.json refuses is left out of the log text.
                }
            }
            return object.toString();
        }
        return JSONObject.quote(String.valueOf(value));
    }
}
