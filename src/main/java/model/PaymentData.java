package model;

import com.google.gson.Gson;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Payment data sent with an order request: named values, written out as a JSON object in the order
 * they were put.
 */
public final class PaymentData {
    private static final Gson GSON = new Gson();

    private final Map<String, Object> values = new LinkedHashMap<>();

    public PaymentData put(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Map<String, Object> values() {
        return Collections.unmodifiableMap(values);
    }

    /** The values as one JSON object; null values are left out. */
    public String toJson() {
        return GSON.toJson(values);
    }
}
