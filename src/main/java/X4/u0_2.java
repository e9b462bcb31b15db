package X4;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import appcontext.AppContextHolder;

/** The stored instrument reports (crashes, errors): their folder, reading one, and sending a batch. */
public final class u0_2 {

    static final String REPORT_DIR = "instrument";

    private u0_2() {
    }

    /** The folder the reports are kept in, made when missing; null when it can't be made. */
    public static File r() {
        File dir = new File(AppContextHolder.getContext().getCacheDir(), REPORT_DIR);
        if (dir.exists() || dir.mkdirs()) {
            return dir;
        }
        return null;
    }

    /** The stored report of that file name as JSON; null when it is missing or not JSON. */
    public static JSONObject x(String fileName) {
        File dir = r();
        if (dir == null || fileName == null) {
            return null;
        }
        File file = new File(dir, fileName);
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    /** Posts the reports under key to the app's instruments endpoint; callback hears the answer. */
    public static void A(String key, JSONArray reports, Q1.d_2 callback) {
        JSONObject params = new JSONObject();
        try {
            params.put(key, reports.toString());
        } catch (JSONException e) {
            return;
        }
        String path = String.format("%s/instruments", Q1.n_2.b());
        ArrayList<Q1.w_2> requests = new ArrayList<>();
        requests.add(m5.d_2.r(null, path, params, callback));
        Q1.x_2 batch = new Q1.x_2(requests);
        new B3.b_2(batch).executeOnExecutor(Q1.n_2.c());
    }

    /** The calling codes with the region codes each serves, as the phone number library maps them. */
    public static java.util.Map<Integer, java.util.List<String>> q() {
        return com.google.i18n.phonenumbers.CountryCodeToRegionCodeMap.getCountryCodeToRegionCodeMap();
    }
}
