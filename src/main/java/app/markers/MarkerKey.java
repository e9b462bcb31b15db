package app.markers;

import java.util.Objects;

/** The identity of a map marker: its name; two keys with the same name are the same marker. */
public final class MarkerKey {
    public final String name;

    public MarkerKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof MarkerKey && Objects.equals(name, ((MarkerKey) other).name);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(name);
    }

    @Override
    public String toString() {
        return "MarkerKey(" + name + ")";
    }
}
