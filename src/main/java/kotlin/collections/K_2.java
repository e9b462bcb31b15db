package kotlin.collections;

import java.util.Collections;
import java.util.Map;

/** Map helpers. */
public final class K_2 {

    private K_2() {
    }

    /** The empty, read-only map. */
    public static Map d() {
        return Collections.emptyMap();
    }
}
