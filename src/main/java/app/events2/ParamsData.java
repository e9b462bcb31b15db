/*
 * Immutable pair of an untyped parameter map and one boolean flag.
 */
package app.events2;

import java.util.Map;

public final class ParamsData {
    public final Map params;
    public final boolean flag;

    public ParamsData(Map map, boolean z) {
        this.params = map;
        this.flag = z;
    }
}
