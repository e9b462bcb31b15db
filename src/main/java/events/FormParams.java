package events;

import java.util.HashMap;

/**
 * Parameters of one analytics event: text and number parameters by name, plus the event's money
 * value and currency when it has one.
 */
public final class FormParams implements analytics.EventLogger {
    public final HashMap<String, String> strings = new HashMap<>();
    public final HashMap<String, Double> numbers = new HashMap<>();
    public double value;
    public String currency;

    public void putString(String key, String value) {
        strings.put(key, value);
    }

    public void put(String key, String value) {
        putString(key, value);
    }

    public void addParam(String key, String value) {
        putString(key, value);
    }

    public void putDouble(String key, double value) {
        numbers.put(key, value);
    }

    /** Stores value's text under key; a null value leaves the parameter out. */
    public void putObject(Object value, String key) {
        if (value != null) {
            strings.put(key, value.toString());
        }
    }

    /** The parameter setters (ConsumerDispatcher) add a value under its key as EventLogger.log. */
    @Override
    public void log(Object value, String key) {
        putObject(value, key);
    }

    public void putValue(Object value, String key) {
        putObject(value, key);
    }

    public void addTypedParam(Object value, String key) {
        putObject(value, key);
    }

    @Override
    public String toString() {
        return "FormParams(strings=" + strings + ", numbers=" + numbers + ", value=" + value + ", currency=" + currency + ")";
    }

    /** The event's money value (value), under the name the analytics events set it by. */
    public double getRevenue() {
        return value;
    }

    public void setRevenue(double revenue) {
        this.value = revenue;
    }
}
