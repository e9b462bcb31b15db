// Written from its caller (app.config.CallbackDispatcher.runFilters): the scope a measurement filter script runs in.
package script;

import java.util.HashMap;
import java.util.Map;

/** The variables a filter script sees; a child scope reads through to its parent. */
public final class ScriptEnv {
    public final ScriptEnv parent;
    public final Map<String, Object> values = new HashMap<>();

    public ScriptEnv(ScriptEnv parent) {
        this.parent = parent;
    }

    public Object get(String name) {
        if (values.containsKey(name)) {
            return values.get(name);
        }
        return parent != null ? parent.get(name) : null;
    }

    public void set(String name, Object value) {
        values.put(name, value);
    }
}
