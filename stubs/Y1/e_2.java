package Y1;

import org.json.JSONArray;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the Facebook Android SDK: its banned-parameter manager under the short name the
 * code calls. a.a() reads the banned parameter names of the app settings (source) into c; b says
 * whether banning is on.
 */
public final class e_2 {
    public static final e_2 a = new e_2();

    public static boolean b;
    public static Set<String> c = new HashSet<>();

    /** The app settings' banned parameter names. */
    public static JSONArray source;

    private e_2() {
    }

    /** Loads c from source; without settings it ends up empty. */
    public void a() {
        Set<String> params = new HashSet<>();
        JSONArray names = source;
        if (names != null) {
            for (int i = 0; i < names.length(); i++) {
                params.add(names.optString(i));
            }
        }
        c = params;
    }
}
