/*
 * A Map.Entry with a fixed key and a mutable value, compared by both key and value.
 */
package app.util4;

import java.util.Map;
import java.util.Objects;

import text.MessageFormatter;

public final class SimpleEntry implements Map.Entry {
    public static final SimpleEntry EMPTY = new SimpleEntry(null, null);

    public final Object key;
    public Object value;

    public SimpleEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Equal only to another SimpleEntry whose key and value are both equal under Objects.equals,
     * with null equal to null.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || (this.getClass() != obj.getClass())) {
            return false;
        }
        SimpleEntry that = (SimpleEntry) obj;
        return Objects.equals(this.key, that.key) && Objects.equals(this.value, that.value);
    }

    public final Object getKey() {
        return this.key;
    }

    public final Object getValue() {
        return this.value;
    }

    /**
     * Objects.hash mixes key then value, so equal entries hash alike.
     */
    public final int hashCode() {
        return Objects.hash(key, value);
    }

    public final Object setValue(Object value) {
        var prev = this.value;
        this.value = value;
        return prev;
    }

    /**
     * String.valueOf prints a null key or value as null.
     */
    public final String toString() {
        return MessageFormatter.concat("Entry{key=", String.valueOf(key), ", value=", String.valueOf(value), "}");
    }
}
