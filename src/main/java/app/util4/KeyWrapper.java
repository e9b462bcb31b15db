/*
 * Wraps an element so that hash-based collections compare it by keyFunction's result instead of
 * its own equals and hashCode. toKeySet wraps every element of a collection this way and returns
 * null for a null collection. Elements with equal keys collapse into one entry.
 */
package app.util4;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;
import java.util.function.Function;

public final class KeyWrapper {

    public final Object key;
    public final Function keyFunction;

    public KeyWrapper(Object key, Function keyFunction) {
        this.key = key;
        this.keyFunction = keyFunction;
    }

    public static HashSet toKeySet(Collection collection, Function keyFunction) {
        if (collection == null)
            return null;

        HashSet result = new HashSet(collection.size());
        for (Object e : collection)
            result.add(new KeyWrapper(e, keyFunction));
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;

        if (other == null || KeyWrapper.class != other.getClass())
            return false;

        KeyWrapper _other = (KeyWrapper) other;
        // Each side applies its own function, and the function runs again on every equals and
        // hashCode call.
        return Objects.equals(keyFunction.apply(key), _other.keyFunction.apply(_other.key));
    }

    @Override
    public int hashCode() {
        return Objects.hash(keyFunction.apply(key));
    }
}
