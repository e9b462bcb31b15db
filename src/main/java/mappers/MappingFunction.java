// Written from its caller (app.dispatch.DispatchingSupplier kind 19, the cached per-point geo load): the test a loaded value must pass.
package mappers;

import java.util.Collection;
import java.util.Map;

/**
 * Kind 23 keeps a point's loaded data only when there is something in it: a value that is not
 * null and, for a list or map, not empty; the load then ends empty instead.
 */
public final class MappingFunction implements Vh.j_2 {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public boolean test(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Collection) {
            return !((Collection) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map) value).isEmpty();
        }
        return true;
    }
}
