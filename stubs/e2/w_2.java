// Stand-in for the Facebook Android SDK: its Utility class under its short name.
package e2;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * H() tells whether data processing is restricted: the data processing options the app stored
 * for the SDK ask for limited data use ("LDU").
 */
public final class w_2 {
    private w_2() {
    }

    public static boolean H() {
        Context context = Q1.n_2.a();
        if (context == null) {
            return false;
        }
        String stored = context.getSharedPreferences("com.facebook.sdk.DataProcessingOptions", Context.MODE_PRIVATE)
                .getString("data_processing_options", null);
        if (stored == null) {
            return false;
        }
        try {
            JSONArray options = new JSONObject(stored).optJSONArray("data_processing_options");
            if (options == null) {
                return false;
            }
            for (int i = 0; i < options.length(); i++) {
                if ("LDU".equalsIgnoreCase(options.optString(i))) {
                    return true;
                }
            }
        } catch (JSONException e) {
            return false;
        }
        return false;
    }
}
