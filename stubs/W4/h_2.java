package W4;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for firebase-crashlytics' key store (shortened W4.h_2): i(name, values) keeps a named list. */
public class h_2 {
    private final Map<String, List<Object>> values = new HashMap<>();

    public synchronized void i(String name, List<?> list) {
        values.put(name, new ArrayList<Object>(list));
    }

    public synchronized List<Object> get(String name) {
        return values.get(name);
    }
}
