// Stand-in for firebase-crashlytics' report JSON transform (shortened Y4.b_2): its encoder a turns a crash report into JSON text.
package Y4;

import com.google.gson.Gson;

/** The crash-report JSON encoder. */
public final class b_2 {
    /** The shared encoder. */
    public static final b_2 a = new b_2();

    private final Gson gson = new Gson();

    /** The report's fields as JSON text ("null" for no report). */
    public String i(Object report) {
        return gson.toJson(report);
    }
}
