// Written from its caller (app.config.CallbackDispatcher.runFilters): the measurement client's event as filter scripts change it; a filter's changes are undone by putting back a clone.
package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;

/** An event: its name, its time and its parameters. clone() copies the parameters too. */
public final class c_2 implements Cloneable {
    public String name;
    public long timestamp;
    public Map<String, Object> params;

    public c_2(String name, long timestamp, Map<String, Object> params) {
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
    }

    @Override
    public c_2 clone() {
        return new c_2(name, timestamp, new HashMap<>(params));
    }
}
