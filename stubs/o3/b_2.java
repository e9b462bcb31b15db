// Stand-in for play-services-tflite's client registry under R8's short name (o3.b_2): the clients by key (d).
package o3;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The shared map of clients by key. */
public final class b_2 {
    public static final Map<Object, Object> d = new ConcurrentHashMap<>();

    private b_2() {
    }
}
